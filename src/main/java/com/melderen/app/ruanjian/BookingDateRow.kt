/*
 * Fills a lazy row with five fixed day labels that share one selected state, and maps a label to
 * its calendar day.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Date

internal class BookingDateRow(
    private val selectedDate: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        val dates = listOf("今天", "明天", "后天", "本周六", "本周日")
        val selectedDate = selectedDate
        p0.items(
            dates.size,
            (null as Function1<Int, Any>?),
            BookingDateContentType(
                contentType = BookingDateNullType,
                items = dates
            ),
            { BookingDateItem(dates, selectedDate)(this, it) }
        )
    }
}

/**
 * The day a label of the date row stands for: today plus 0-2 days, or the coming Saturday/Sunday.
 */
internal fun bookingDate(label: String): Date = Calendar.getInstance().apply {
    val weekday = get(Calendar.DAY_OF_WEEK)
    // Calendar numbers Sunday 1 and Saturday 7, and the modulo keeps weekend offsets in 0-6: on a
    // Saturday 本周六 gives 0 (today) and 本周日 gives (1-7+7)%7 = 1.
    add(Calendar.DAY_OF_YEAR, when (label) {
        "本周六" -> (Calendar.SATURDAY - weekday + 7) % 7
        "本周日" -> (Calendar.SUNDAY - weekday + 7) % 7
        else -> listOf("今天", "明天", "后天").indexOf(label)
    })
}.time
