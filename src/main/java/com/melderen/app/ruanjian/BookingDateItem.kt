/*
 * Draws one selectable card in a lazy row. Tapping the card stores its string through the passed
 * state. Both the card colour and the label colour compare bookingDateValue of that state with the
 * item, so the highlight moves to whichever card was tapped last.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class BookingDateItem(
    private val items: List<String>,
    private val selectedDate: MutableState<String>,
) {
    @Composable
    operator fun invoke(p0: LazyItemScope, p1: Int) {
        // p1 is the lazy-list index and must lie within the bounds of items.
        val date = items[p1]
        Card(
            modifier = Modifier.clickable(onClick = remember(selectedDate, date) { BookingDateSelectAction(date, selectedDate) }),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (bookingDateValue(selectedDate) == date) DesignSystem.secondaryOrange else DesignSystem.backgroundGray),
            content = { BookingDateLabel(date, selectedDate)(this) }
        )
    }
}
