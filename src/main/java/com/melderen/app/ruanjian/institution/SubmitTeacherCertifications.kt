/*
 * Sends all of an institution's teacher records through submitAllTeacherCertifications, then
 * updates the shared busy and done flags and shows a toast with the outcome.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

suspend fun submitTeacherCertifications(
    institutionId: String,
    institutionName: String,
    context: Context,
    teacherRecords: MutableState<List<InstitutionTeacherRecord>>,
    isSubmitting: MutableState<Boolean>,
    isSubmitted: MutableState<Boolean>
) {
    try {
        submitAllTeacherCertifications(
            institutionId = institutionId,
            institutionName = institutionName,
            teacherRecords = teacherRecords.value
        )

        // Reached only if the submission returns without throwing; the toast count is read from
        // teacherRecords after the call.
        isSubmitting.value = false
        isSubmitted.value = true

        Toast.makeText(
            context,
            "已成功提交${teacherRecords.value.size}位教师的认证资料！",
            Toast.LENGTH_LONG
        ).show()

    } catch (e: Exception) {
        // On any exception isSubmitting is cleared but isSubmitted keeps its value, and the
        // message appears in a short toast.
        isSubmitting.value = false
        Toast.makeText(context, "提交失败：${e.message}", Toast.LENGTH_SHORT).show()
    }
}
