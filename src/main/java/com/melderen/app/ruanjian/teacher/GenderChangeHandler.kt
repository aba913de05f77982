/*
 * Builds a callback that stores the chosen gender in genderState, replacing any earlier choice.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Gender

internal fun GenderChangeHandler(genderState: MutableState<Gender?>) = onGenderChange@{ it: Gender ->
    genderState.value = it
}
