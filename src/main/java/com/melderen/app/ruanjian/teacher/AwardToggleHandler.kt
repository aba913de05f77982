/*
 * Checking adds the award and unchecking removes it, and the resulting new set goes to
 * onAwardChange.
 */
package com.melderen.app.ruanjian.teacher

internal class AwardToggleHandler(
    private val selectedAwards: Set<TeacherScoringAlgorithm.AwardLevel>,
    private val award: TeacherScoringAlgorithm.AwardLevel,
    private val onAwardChange: (Set<TeacherScoringAlgorithm.AwardLevel>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val newAwards = if (checked) {
            selectedAwards + award
        } else {
            selectedAwards - award
        }
        // Runs on every toggle, even when the set did not change.
        onAwardChange(newAwards)
    }
}
