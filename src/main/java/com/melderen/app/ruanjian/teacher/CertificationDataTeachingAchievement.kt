/*
 * Function object mapping a teaching achievement to its name, with no formatting or translation
 * applied.
 */
package com.melderen.app.ruanjian.teacher

internal object CertificationDataTeachingAchievement : Function1<TeacherScoringAlgorithm.TeachingAchievement, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.TeachingAchievement): CharSequence {
        return value.name
    }
}
