/*
 * Resolves an index to the key of the item stored at that position.
 */
package com.melderen.app.ruanjian.teacher

private class SubjectItemsKey(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
