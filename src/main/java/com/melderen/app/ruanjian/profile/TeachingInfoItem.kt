/*
 * Shows the teaching-information profile section as five labeled fields, each displaying one
 * caller-owned string state and given a change callback tied to that state; every field follows
 * the same isEditing flag.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.filled.WorkHistory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.TeachingInfoItem(
    isEditing: MutableState<Boolean>,
    tempEducation: MutableState<String>,
    tempExperience: MutableState<String>,
    tempSubjects: MutableState<String>,
    tempTeachingStyle: MutableState<String>,
    tempAchievements: MutableState<String>,
) {
    ProfileSection(title = "教学信息", isEditing = isEditing.value) {
        // remember keyed on the state keeps one callback instance across recompositions,
        // rebuilding it only if a different state object is passed.
        ProfileField(label = "学历", value = tempEducation.value, onValueChange = remember(tempEducation) { EducationChange(tempEducation) }, isEditing = isEditing.value, icon = Icons.Default.School)
        ProfileField(label = "教龄", value = tempExperience.value, onValueChange = remember(tempExperience) { ExperienceChange(tempExperience) }, isEditing = isEditing.value, icon = Icons.Default.WorkHistory)
        ProfileField(label = "授课科目", value = tempSubjects.value, onValueChange = remember(tempSubjects) { SubjectsChange(tempSubjects) }, isEditing = isEditing.value, icon = Icons.Default.MenuBook)
        // This and the next field pass singleLine = false with maxLines = 3; the three fields
        // above keep ProfileField's defaults.
        ProfileField(label = "教学风格", value = tempTeachingStyle.value, onValueChange = remember(tempTeachingStyle) { TeachingStyleChange(tempTeachingStyle) }, isEditing = isEditing.value, icon = Icons.Default.Style, singleLine = false, maxLines = 3)
        // This lambda is created anew on each recomposition and writes typed text straight into
        // tempAchievements.
        ProfileField(label = "教学成果", value = tempAchievements.value, onValueChange = { tempAchievements.value = it }, isEditing = isEditing.value, icon = Icons.Default.EmojiEvents, singleLine = false, maxLines = 3)
    }
}
