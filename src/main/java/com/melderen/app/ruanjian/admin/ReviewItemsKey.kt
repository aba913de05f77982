/*
 * Turns a per-item key function into an index-based key over items.
 */
package com.melderen.app.ruanjian.admin

import kotlin.jvm.internal.Lambda

class ReviewItemsKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(
        it: Int,
    ): Any = key(items[it])
}
