package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.CertificationDatabase

/** Forwards a teacher's selection change in the review list, if a listener is set. */
internal class TeacherSelectionCallback(
    private val onTeacherSelectionChange: ((String, Boolean) -> Unit)?,
    private val teacher: CertificationDatabase.TeacherCertificationSummary
) : (Boolean) -> Unit {
    /**
     * With no listener set, a selection change is dropped without effect.
     */
    override fun invoke(selected: Boolean) {
        // The listener gets the teacher's id and not the summary object.
        onTeacherSelectionChange?.invoke(teacher.teacherId, selected)
    }
}
