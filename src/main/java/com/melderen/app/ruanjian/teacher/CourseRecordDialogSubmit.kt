/*
 * Builds a submitted course record from the booking and the current dialog state values, then
 * hands it to onSubmit. The end time is the moment of the call. The start time is the end time
 * minus the duration in minutes. Each call creates a new random id.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import java.util.Date
import java.util.UUID

internal class CourseRecordDialogSubmit(
    private val order: CourseBooking,
    private val onSubmit: Function1<CourseRecord, Unit>,
    private val duration: MutableState<String>,
    private val recordType: MutableState<RecordType>,
    private val content: MutableState<String>,
    private val homework: MutableState<String>,
    private val feedback: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        val endTime = Date()
        // Falls back to 120 when the entered duration is not a number
        val minutes = duration.value.toIntOrNull() ?: 120
        // For example, a duration of 90 puts startTime 5,400,000 ms before endTime. Blank homework
        // or feedback is stored as null.
        val record = CourseRecord(
            id = UUID.randomUUID().toString(),
            bookingId = order.id,
            teacherId = order.teacherId,
            studentName = order.studentName,
            subject = order.subject,
            endTime = endTime,
            startTime = Date(endTime.time - minutes * 60_000L),
            duration = minutes,
            recordType = recordType.value,
            content = content.value,
            homework = homework.value.takeIf { it.isNotBlank() },
            feedback = feedback.value.takeIf { it.isNotBlank() },
            amount = order.totalAmount,
            status = RecordStatus.SUBMITTED,
        )
        onSubmit(record)
    }
}
