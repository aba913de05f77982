package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Subject

/**
 * Takes a non-null Subject, so after the first choice the state never returns to null.
 */
internal fun SubjectChangeHandler(subjectState: MutableState<Subject?>) = onSubjectChange@{ it: Subject ->
    subjectState.value = it
}
