/*
 * Maps a list index to the key of the message there by applying the given key function.
 */
package com.melderen.app.ruanjian.presentation.parent

class MessageKeyLookup(
    private val key: (SimpleMessage) -> Any,
    private val items: List<SimpleMessage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
