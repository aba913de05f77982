/*
 * Turns a per-item content-type function into an index lookup that a lazy list can call.
 */
package com.melderen.app.ruanjian

private class BookingDialogItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
