/*
 * Click action that passes its fixed stage to onStageChange, whichever stage is currently
 * selected.
 */
package com.melderen.app.ruanjian.teacher

internal class TeachingStageSelectAction(
    private val onStageChange: (TeacherScoringAlgorithm.TeachingStage) -> Unit,
    private val stage: TeacherScoringAlgorithm.TeachingStage
) : () -> Unit {
    override fun invoke() {
        onStageChange(stage)
    }
}
