/*
 * Renders one booking from a list as a card for a lazy list item. The class holds the bookings and
 * two callbacks, and its invoke looks up the booking by index. The card shows the subject, the
 * date and time, a status label, and two equal-width buttons. Each button passes the whole booking
 * object, not the index, to the reschedule or cancel callback.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.BookingStatus
import com.melderen.app.ruanjian.data.CourseBooking
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The callbacks are stored once and shared by every item rendered through this instance, so each
 * click reaches the same handler with that row's booking.
 */
internal class CourseBookingItemContent(
    private val items: List<CourseBooking>,
    private val onRescheduleBooking: (CourseBooking) -> Unit,
    private val onCancelBooking: (CourseBooking) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ): Unit {
        // Throws IndexOutOfBoundsException unless index is in 0 until items.size, so the caller
        // must take the index from this same list.
        val booking = items[index]
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 4.dp,
                ),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = booking.subject,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Date and time are joined with one space, so "Mon" and "10:00" show as "Mon
                // 10:00".
                Text(
                    text = "${booking.date} ${booking.time}",
                    color = DesignSystem.textSecondary,
                    fontSize = 14.sp,
                )
                // Used as an expression with no else branch, so adding a BookingStatus value stops
                // compilation until it gets a label here.
                val statusText = when (booking.status) {
                    BookingStatus.PENDING -> "待确认"
                    BookingStatus.CONFIRMED -> "已确认"
                    BookingStatus.COMPLETED -> "已完成"
                    BookingStatus.CANCELLED -> "已取消"
                    BookingStatus.EXPIRED -> "已过期"
                }

                Text(
                    text = statusText,
                    color = DesignSystem.primaryOrange,
                    fontSize = 14.sp,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Both buttons use weight(1f), so they split the row width equally after the
                    // 8.dp gap.
                    Button(
                        onClick = {
                            onRescheduleBooking(booking)
                        },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = "修改")
                    }
                    OutlinedButton(
                        onClick = {
                            onCancelBooking(booking)
                        },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = "取消")
                    }
                }
            }
        }
    }
}
