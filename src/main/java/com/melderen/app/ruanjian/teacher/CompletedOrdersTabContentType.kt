/*
 * Maps a list position to the content type of the item at that position.
 */
package com.melderen.app.ruanjian.teacher

internal class CompletedOrdersTabContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? =
        contentType(items[p1])
}
