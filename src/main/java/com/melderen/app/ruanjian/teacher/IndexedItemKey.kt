/*
 * Turns a per-item key function into an index lookup; invalid indices throw.
 */
package com.melderen.app.ruanjian.teacher

internal class IndexedItemKey(
    private val key: Function1<Any, Any>,
    private val items: Array<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
