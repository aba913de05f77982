/*
 * Turns a per-item content-type function into an index lookup by passing items[index] through it.
 */
package com.melderen.app.ruanjian.admin

class ItemContentTypeLookup(
    val contentType: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
