/*
 * Shows one time-slot chip of a day's lazy list: it picks the slot by index, checks its
 * day-qualified key against the selected set and sends that key to the toggle callback on tap.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class WeeklyTimeSlotItemContent(
    private val items: List<String>,
    private val day: String,
    private val selectedSlots: Set<String>,
    private val onSlotToggle: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val slot = items[index]
        // Selected slots are keyed as "day-slot"
        val slotKey = "$day-$slot"
        val isSelected = selectedSlots.contains(slotKey)
        // The lambda is kept across recompositions and rebuilt only when the callback or key
        // changes.
        val onToggle = remember(onSlotToggle, slotKey) {
            { onSlotToggle(slotKey) }
        }
        TimeSlotChip(
            slot = slot,
            isSelected = isSelected,
            onClick = onToggle
        )
    }
}
