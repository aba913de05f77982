package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal class BookingDateLabel(
    private val date: String,
    private val selectedDate: MutableState<String>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p0: ColumnScope, p1: Composer, p2: Int) {
        // Skips recomposition only when the changed bits report nothing new and the composer
        // allows skipping; otherwise the label is redrawn.
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2078127915, p2, -1,
                    "com.melderen.app.ruanjian.BookingDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:13358)"
                )
            }
            // Text turns white when this date equals the stored selection, contrasting with the
            // orange card background used for the selected card.
            Text(
                text = date,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (bookingDateValue(selectedDate) == date) Color.White else DesignSystem.textPrimary,
                fontSize = 12.sp,
                fontFamily = professionalFont
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
