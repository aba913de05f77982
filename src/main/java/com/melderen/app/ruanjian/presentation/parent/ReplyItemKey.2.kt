package com.melderen.app.ruanjian.presentation.parent

/**
 * Maps a list index to a stable key; the index must be within items, or the list lookup throws.
 */
private class ReplyItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
