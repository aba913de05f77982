/*
 * Adapts a per-item content-type function to an index-based lookup over the message list.
 */
package com.melderen.app.ruanjian.presentation.parent

private class ItemContentTypeAt(private val contentType: (Any?) -> Any, private val items: List<ChatMessage>) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
