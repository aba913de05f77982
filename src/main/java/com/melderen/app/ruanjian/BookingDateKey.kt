/*
 * Turns a per-item key function into a lookup by list index.
 */
package com.melderen.app.ruanjian

class BookingDateKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? = key.invoke(items[p0])
}
