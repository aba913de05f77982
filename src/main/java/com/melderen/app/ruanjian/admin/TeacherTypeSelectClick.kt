/*
 * Click action for one teacher-type option: when invoked it works out the new selection and
 * reports it to the supplied callback, toggling against the captured current type.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.CertificationDatabase

internal class TeacherTypeSelectClick(
    val onTeacherTypeChange: (CertificationDatabase.TeacherType?) -> Unit,
    val teacherType: CertificationDatabase.TeacherType?,
    val type: CertificationDatabase.TeacherType
) : Function0<Unit> {
    override fun invoke() {
        val onTeacherTypeChange = onTeacherTypeChange
        // Selecting the already chosen type clears the filter
        val selectedType = if (teacherType == type) null else type
        // The comparison uses the teacherType captured at construction, not a live value.
        onTeacherTypeChange(selectedType)
        return
    }
}
