/*
 * Renders the basic-information card as one lazy list item, wiring four shared state holders to
 * its inputs. Each shown value is read from its state, and each change callback writes back into
 * that same state, so an edit recomposes the card with the new value.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Gender
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Subject
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage

internal class ScoreFieldsItem(
    private val ageState: MutableState<String>,
    private val genderState: MutableState<Gender?>,
    private val subjectState: MutableState<Subject?>,
    private val stageState: MutableState<TeachingStage?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BasicInfoInputCard(
            age = ageState.value,
            onAgeChange = remember(ageState) { AgeChangeHandler(ageState) },
            selectedGender = genderState.value,
            onGenderChange = remember(genderState) { GenderChangeHandler(genderState) },
            selectedSubject = subjectState.value,
            onSubjectChange = remember(subjectState) { SubjectChangeHandler(subjectState) },
            selectedStage = stageState.value,
            onStageChange = remember(stageState) { StageChangeHandler(stageState) },
        )
    }
}
