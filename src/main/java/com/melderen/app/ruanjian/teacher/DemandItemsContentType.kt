package com.melderen.app.ruanjian.teacher

import kotlin.jvm.functions.Function1

// Maps an item index to the content type of the item at that index
internal class DemandItemsContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    /**
     * The index must be a Number within the bounds of items, or the cast or lookup throws.
     */
    override fun invoke(index: Any?): Any? {
        return contentType.invoke(items[(index as Number).toInt()])
    }
}
