/*
 * Maps a lazy-list index to the content type of the item at that index; an out-of-range index
 * throws.
 */
package com.melderen.app.ruanjian.institution

class ItemsContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
