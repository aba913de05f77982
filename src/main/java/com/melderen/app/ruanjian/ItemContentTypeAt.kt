package com.melderen.app.ruanjian

// Maps an item index to the content type chosen for the item at that index.
internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index falls outside items; the result is whatever
     * contentType returns, including null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
