/*
 * Function object that turns an award level into its name, returned as character text.
 */
package com.melderen.app.ruanjian.teacher

internal object AwardLevelName : Function1<TeacherScoringAlgorithm.AwardLevel, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.AwardLevel): CharSequence {
        return value.name
    }
}
