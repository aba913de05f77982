package com.melderen.app.ruanjian.institution

/**
 * Maps a list index to the content type of the item at that index.
 */
class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; a null content type is passed through unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
