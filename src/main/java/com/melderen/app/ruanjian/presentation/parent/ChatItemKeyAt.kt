/*
 * Turns a key function over items into one over indices by looking up items[index].
 */
package com.melderen.app.ruanjian.presentation.parent

private class ChatItemKeyAt(private val key: (Any?) -> Any, private val items: List<ChatMessage>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
