/*
 * A submit click handler usable as () -> Unit. With no teacher records it shows a short toast
 * asking the user to add teachers first; otherwise it sets the flag that shows the submit
 * confirmation dialog.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class InstitutionTeacherCertificationSystemSubmitClick(
    private val context: Context,
    private val teacherRecords: MutableState<List<InstitutionTeacherRecord>>,
    private val showSubmitConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (teacherRecords.value.isEmpty()) {
            Toast.makeText(context, "请先添加教师", Toast.LENGTH_SHORT).show()
        } else {
            showSubmitConfirmDialog.value = true
        }
    }
}
