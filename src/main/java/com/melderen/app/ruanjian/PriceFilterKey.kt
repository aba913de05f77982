package com.melderen.app.ruanjian

/**
 * Maps a lazy-list index to a key by applying key to items[index]; an index outside items throws,
 * so items must match the list given to the lazy list.
 */
class PriceFilterKey(
    private val key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    // Helper for LazyListScope items key
    override fun invoke(index: Int): Any = key(items[index])
}
