/*
 * Maps a list index to the content type of the message there by applying the given function.
 */
package com.melderen.app.ruanjian.presentation.parent

class MessageContentTypeLookup(
    private val contentType: (SimpleMessage) -> Any,
    private val items: List<SimpleMessage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
