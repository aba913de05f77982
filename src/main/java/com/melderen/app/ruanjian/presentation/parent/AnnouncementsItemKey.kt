/*
 * Turns a list index into a key by applying key to that item.
 */
package com.melderen.app.ruanjian.presentation.parent

private class AnnouncementsItemKey(
    val key: (Any) -> Any,
    val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
