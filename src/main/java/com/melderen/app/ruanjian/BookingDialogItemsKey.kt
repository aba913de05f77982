/*
 * Turns a per-item key function into an index lookup that a lazy list can call.
 */
package com.melderen.app.ruanjian

private class BookingDialogItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
