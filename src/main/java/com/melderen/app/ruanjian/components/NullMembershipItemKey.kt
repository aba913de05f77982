package com.melderen.app.ruanjian.components

import kotlin.jvm.functions.Function1

// Default content type: every package maps to null.
@Suppress("UNCHECKED_CAST")
object NullMembershipItemKey : (Any?) -> Nothing? {
    /**
     * Null for every package, so all packages share one content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
