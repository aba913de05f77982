/*
 * Turns a per-item content-type function into a content-type lookup by list index.
 */
package com.melderen.app.ruanjian.presentation.parent

import kotlin.jvm.internal.Lambda

internal class ItemTypeAt(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
