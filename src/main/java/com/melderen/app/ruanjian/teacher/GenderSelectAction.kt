/*
 * A no-argument click action that reports its fixed gender to onGenderChange each time it runs.
 */
package com.melderen.app.ruanjian.teacher

internal class GenderSelectAction(
    private val onGenderChange: (TeacherScoringAlgorithm.Gender) -> Unit,
    private val gender: TeacherScoringAlgorithm.Gender
) : () -> Unit {
    override fun invoke() {
        onGenderChange(gender)
    }
}
