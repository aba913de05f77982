/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.melderen.app.ruanjian

class BookingDateContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? = contentType.invoke(items[p0])
}
