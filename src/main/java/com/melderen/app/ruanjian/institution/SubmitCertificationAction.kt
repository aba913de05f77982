/*
 * Callable that marks one certification type as PENDING on the teacher, passes the updated record
 * to onUpdate, closes the dialog and shows a short toast.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class SubmitCertificationAction(
    private val teacher: InstitutionTeacherRecord,
    private val onUpdate: (InstitutionTeacherRecord) -> Unit,
    private val context: Context,
    private val certificationType: InstitutionTeacherCertificationType,
    private val showSubmitDialog: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        // The map is copied first, so the original record is not changed and onUpdate gets a new
        // record.
        val newStatus = teacher.certificationStatus.toMutableMap()
        newStatus[certificationType] = TeacherCertificationStatus.PENDING
        onUpdate(teacher.copy(certificationStatus = newStatus))

        // The dialog closes only after onUpdate returns. If onUpdate throws, the dialog stays
        // open.
        setShowSubmitDialog(showSubmitDialog, false)
        Toast.makeText(context, "认证已提交", Toast.LENGTH_SHORT).show()
    }
}
