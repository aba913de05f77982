package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Renders one selectable card for items[index]; shared by the date row and the specialties row.
 */
class BookingDateItem(
    private val items: List<String>,
    private val selectedDate: MutableState<String>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Int, composerParam: Composer, changedParam: Int) {
        val composer = composerParam
        var dirty = changedParam
        sourceInformation(
            composer,
            "C148@6730L22:LazyDsl.kt#428nma"
        )
        // Mark scope and index as changed/unchanged so recomposition can be skipped
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.changed(p0)) 4 else 2)
        }
        // Bits 112 track the index argument: 32 means it changed and 16 means it is unchanged, as
        // with the scope bits 4 and 2.
        if ((dirty and 112) == 0) {
            dirty = dirty or (if (composer.changed(p1)) 32 else 16)
        }
        // 731 masks the state bits for both arguments, and 146 means both are unchanged, so the
        // whole card can be skipped.
        if ((dirty and 731) == 146 && composer.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
            )
            // The index comes from the lazy list and is below items.size, since the row registers
            // exactly items.size entries.
            val date = items[p1]
            val selectedDate = selectedDate
            Card(
                modifier = Modifier
                    .clickable(
                        onClick = run {
                            val call = run {
                                composer.startReplaceableGroup(-2034641346)
                                // The remembered click action is rebuilt when the state object or
                                // the date changes, so a reused slot never writes a stale date.
                                val invalid = composer.changed(selectedDate) or composer.changed(date)
                                val it = composer.rememberedValue()
                                if (invalid || it === Composer.Empty) {
                                    val value = BookingDateSelectAction(date, selectedDate)
                                    composer.updateRememberedValue(value)
                                    value
                                } else it
                            } as () -> Unit
                            // Must close the group opened above on every path, or the composer's
                            // group structure goes out of balance.
                            composer.endReplaceableGroup()
                            call
                        }
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = if (bookingDateValue(selectedDate) == date) DesignSystem.secondaryOrange else DesignSystem.backgroundGray),
                content = composableLambda(
                    composer,
                    2078127915,
                    true,
                    BookingDateLabel(
                        date,
                        selectedDate
                    )
                )
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
