/*
 * Maps a list index to the key of the child at that position.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.Child

// Lambda for key in items
internal class ChildItemKeyLookup(private val key: (Child) -> Any?, private val items: List<Child>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The list is indexed directly, so an out-of-range index throws.
        return key(items[index])
    }
}
