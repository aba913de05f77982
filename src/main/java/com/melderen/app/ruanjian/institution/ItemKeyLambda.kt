package com.melderen.app.ruanjian.institution

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: Array<Any?>,
) : (Int) -> Any {
    /**
     * Throws for an index outside items; the list's item count must match the array size.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
