package com.melderen.app.ruanjian.components

import kotlin.jvm.functions.Function1

// Default content type: every item maps to null.
@Suppress("UNCHECKED_CAST")
object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item puts all items in one content type group.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
