package com.melderen.app.ruanjian.institution

import kotlin.jvm.internal.Lambda

// Maps a list index to the key of the item at that index.
class ItemsKeyAccessor(private val key: (Any?) -> Any, private val items: List<Any?>) : Lambda<Any>(1), (Int) -> Any {
    /**
     * The key must be non-null; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
