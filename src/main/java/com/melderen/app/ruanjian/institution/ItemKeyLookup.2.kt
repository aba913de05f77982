package com.melderen.app.ruanjian.institution

/**
 * Maps a list index to its key through key; indexes outside items throw.
 */
class ItemKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
