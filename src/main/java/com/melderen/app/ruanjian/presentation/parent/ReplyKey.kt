/*
 * Maps a list index to the key function's result for that reply string.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyKey(
    private val key: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
