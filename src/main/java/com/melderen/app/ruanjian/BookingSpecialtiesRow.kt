/*
 * Fills a lazy row with one card per teacher specialty. It reuses the date-row card, so the chosen
 * specialty is stored in and highlighted from selectedSubject.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Teacher

internal class BookingSpecialtiesRow(
    private val teacher: Teacher,
    private val selectedSubject: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        val specialties = teacher.specialties
        val selectedSubject = selectedSubject
        // Items are keyed by position, and all of them share a null content type.
        p0.items(
            specialties.size,
            (null as Function1<Int, Any>?),
            BookingDateContentType(
                contentType = BookingDateNullType,
                items = specialties
            ),
            { BookingDateItem(specialties, selectedSubject)(this, it) }
        )
    }
}
