/*
 * Turns a per-booking content-type function into an index-based one by applying it to
 * items[index].
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.CourseBooking

private class ItemContentType(
    private val contentType: (CourseBooking) -> Any?,
    private val items: List<CourseBooking>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
