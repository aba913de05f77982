package com.melderen.app.ruanjian.institution

// Maps a list index to the key of the item at that index.
class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Throws if index is outside items. The key function has to give distinct keys for the list to
     * stay stable.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
