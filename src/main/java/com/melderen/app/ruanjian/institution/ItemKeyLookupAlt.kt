/*
 * Maps an index to a key by applying key to items[index]; bad indexes throw.
 */
package com.melderen.app.ruanjian.institution

class ItemKeyLookupAlt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
