/*
 * Adapts a per-item content-type function to an index-based lookup over items.
 */
package com.melderen.app.ruanjian.teacher

internal class IndexedContentType(
    private val contentType: Function1<Any, Any?>,
    private val items: Array<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
