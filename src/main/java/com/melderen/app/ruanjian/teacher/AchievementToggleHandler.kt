/*
 * Turns a checked flag into a new achievement set and passes it to onAchievementChange.
 */
package com.melderen.app.ruanjian.teacher

internal class AchievementToggleHandler(
    private val selectedAchievements: Set<TeacherScoringAlgorithm.TeachingAchievement>,
    private val achievement: TeacherScoringAlgorithm.TeachingAchievement,
    private val onAchievementChange: (Set<TeacherScoringAlgorithm.TeachingAchievement>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Plus and minus return new sets and leave selectedAchievements unchanged; adding a
        // duplicate or removing an absent achievement still reports an equal set.
        val newAchievements = if (checked) {
            selectedAchievements + achievement
        } else {
            selectedAchievements - achievement
        }
        onAchievementChange(newAchievements)
    }
}
