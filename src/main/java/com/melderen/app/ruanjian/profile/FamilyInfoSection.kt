/*
 * Shows the family part of a profile as one ProfileSection with two ProfileFields, for children
 * information and education needs. Each field shows text from a MutableState owned by the caller
 * and writes every change straight back into it, so the caller keeps the edited values. The same
 * isEditing value goes to the section and both fields.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.FamilyInfoSection(
    isEditing: MutableState<Boolean>,
    tempChildrenInfo: MutableState<String>,
    tempRequirements: MutableState<String>
) {
    ProfileSection(
        title = "家庭信息",
        isEditing = isEditing.value
    ) {
        // With singleLine set to false and maxLines set to 3, both fields can show up to three
        // lines, which suits longer free-text answers.
        ProfileField(
            label = "孩子信息",
            value = tempChildrenInfo.value,
            onValueChange = { tempChildrenInfo.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.ChildCare,
            singleLine = false,
            maxLines = 3
        )

        ProfileField(
            label = "教育需求",
            value = tempRequirements.value,
            onValueChange = { tempRequirements.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.Assignment,
            singleLine = false,
            maxLines = 3
        )
    }
}
