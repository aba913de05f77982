/*
 * Turns a per-reply key function into an index-based one over the list.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyItemKey(private val key: (String) -> Any?, private val items: List<String>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
