/*
 * Function object mapping an education level to its name, with no formatting or translation
 * applied.
 */
package com.melderen.app.ruanjian.teacher

internal object CertificationDataEducationLevel : Function1<TeacherScoringAlgorithm.EducationLevel, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.EducationLevel): CharSequence {
        return value.name
    }
}
