package com.melderen.app.ruanjian.presentation.parent

/**
 * Maps a list index to a message key; the index must be within items.
 */
private class MessageItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
