/*
 * Turns a per-item contentType function into an index-based one by reading items[index] first.
 */
package com.melderen.app.ruanjian.admin

import kotlin.jvm.internal.Lambda

class ReviewItemsContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(
        it: Int,
    ): Any? = contentType(items[it])
}
