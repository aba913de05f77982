/*
 * Maps a list index to the key of the reply there through the key function.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyKeyLookup(
    private val key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
