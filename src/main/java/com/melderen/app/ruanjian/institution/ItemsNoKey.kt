package com.melderen.app.ruanjian.institution

import kotlin.jvm.internal.Lambda

// Default content type for list items: none.
object ItemsNoKey : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item gets a null content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
