/*
 * Turns an index into the wrapped function's content type for the item there.
 */
package com.melderen.app.ruanjian.presentation.parent

private class ReplyItemContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
