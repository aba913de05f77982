/*
 * Maps a list index to the content type of the item there.
 */
package com.melderen.app.ruanjian.institution

import kotlin.jvm.internal.Lambda

class ItemsContentTypeAccessor(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws.
        return contentType(items[index])
    }
}
