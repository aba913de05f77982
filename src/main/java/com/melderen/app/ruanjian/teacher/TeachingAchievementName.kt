package com.melderen.app.ruanjian.teacher

/**
 * Function object returning a teaching achievement's name as character text, unchanged.
 */
internal object TeachingAchievementName : Function1<TeacherScoringAlgorithm.TeachingAchievement, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.TeachingAchievement): CharSequence {
        return value.name
    }
}
