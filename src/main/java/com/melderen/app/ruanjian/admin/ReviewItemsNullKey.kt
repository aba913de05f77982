/*
 * Ignores its argument and returns null for every item.
 */
package com.melderen.app.ruanjian.admin

import kotlin.jvm.internal.Lambda

object ReviewItemsNullKey : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        it: Any?,
    ): Any? = null
}
