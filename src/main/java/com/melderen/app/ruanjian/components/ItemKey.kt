/*
 * Turns a per-booking key function into an index-based lookup on items; an out-of-range index
 * throws.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.CourseBooking

private class ItemKey(
    private val key: (CourseBooking) -> Any,
    private val items: List<CourseBooking>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
