/*
 * Looks up the item at an index and returns contentType applied to it.
 */
package com.melderen.app.ruanjian.presentation.parent

private class MessagesContentTypeLookup(
    val contentType: (Any) -> Any?,
    val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
