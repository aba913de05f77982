/*
 * Function object mapping an award level to its name, returned unchanged as character text.
 */
package com.melderen.app.ruanjian.teacher

internal object CertificationDataAwardLevel : Function1<TeacherScoringAlgorithm.AwardLevel, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.AwardLevel): CharSequence {
        return value.name
    }
}
