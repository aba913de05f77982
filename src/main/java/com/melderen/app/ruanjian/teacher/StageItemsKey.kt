/*
 * Maps a list index to the key computed for the item at that index.
 */
package com.melderen.app.ruanjian.teacher

private class StageItemsKey(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
