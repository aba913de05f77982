/*
 * Builds a callback that stores the selected teaching stage in stageState, overwriting any earlier
 * selection.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage

internal fun StageChangeHandler(stageState: MutableState<TeachingStage?>) = onStageChange@{ it: TeachingStage ->
    stageState.value = it
}
