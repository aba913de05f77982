package com.melderen.app.ruanjian

// Maps an item index to the key chosen for the item at that index.
internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index falls outside items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
