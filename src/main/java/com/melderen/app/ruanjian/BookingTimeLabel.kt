/*
 * Draws the text of one time option. The text is white when bookingTimeValue of the shared state
 * equals this time and the primary text colour otherwise.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal class BookingTimeLabel(
    private val time: String,
    private val selectedTime: MutableState<String>,
) {
    @Composable
    operator fun invoke(p0: ColumnScope) {
        Text(
            text = time,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (bookingTimeValue(selectedTime) == time) Color.White else DesignSystem.textPrimary,
            fontSize = 12.sp,
            fontFamily = professionalFont
        )
    }
}
