/*
 * Adapts a per-item contentType function to an index-based lookup over items; an out-of-range
 * index throws.
 */
package com.melderen.app.ruanjian.teacher

internal class StageItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
