package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Student
import com.melderen.app.ruanjian.data.Teacher

internal class ConfirmAppointmentAction(
    private val context: Context,
    private val selectedTeacher: MutableState<Teacher?>
) : (Teacher, Student, String) -> Unit {
    /**
     * Only shows a toast and closes the teacher view; the teacher, student and subject are not
     * used.
     */
    override fun invoke(teacher: Teacher, student: Student, subject: String) {
        Toast.makeText(context, "预约申请已提交！教师确认后将通知您具体时间", Toast.LENGTH_LONG).show()
        selectedTeacher.value = null
    }
}
