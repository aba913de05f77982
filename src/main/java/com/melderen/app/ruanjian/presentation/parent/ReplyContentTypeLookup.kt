/*
 * Maps a list index to the content type of the reply there through the given function.
 */
package com.melderen.app.ruanjian.presentation.parent

class ReplyContentTypeLookup(
    private val contentType: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
