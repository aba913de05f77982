package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.Student
import com.melderen.app.ruanjian.data.Teacher

internal class ConfirmAppointmentAction(
    private val context: Context,
    private val selectedTeacher: MutableState<Teacher?>,
    private val parent: Parent,
    private val date: String,
    private val time: String,
    private val notes: String
) : (Teacher, Student, String) -> Unit {
    /**
     * Records the parent's booking of the teacher for the subject on the picked date and time slot
     * (each slot is two hours), then toasts and closes the teacher view. The booking is kept under
     * the parent, so the student is not used.
     */
    override fun invoke(teacher: Teacher, student: Student, subject: String) {
        SharedDataRepository.createBooking(teacher.id, parent.id, parent.name, subject, bookingDate(date), time.substringBefore("-"), 120, notes)
        Toast.makeText(context, "预约申请已提交！教师确认后将通知您具体时间", Toast.LENGTH_LONG).show()
        selectedTeacher.value = null
    }
}
