/*
 * Function object that yields an education level's name as character text, unchanged.
 */
package com.melderen.app.ruanjian.teacher

internal object EducationLevelName : Function1<TeacherScoringAlgorithm.EducationLevel, CharSequence> {
    override fun invoke(value: TeacherScoringAlgorithm.EducationLevel): CharSequence {
        return value.name
    }
}
