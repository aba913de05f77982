/*
 * Maps an index to the key that key gives for that item.
 */
package com.melderen.app.ruanjian.presentation.parent

private class MessagesItemKey(
    val key: (Any) -> Any,
    val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
