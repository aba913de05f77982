package com.melderen.app.ruanjian.institution

// Default content type for lazy list items: none
object ItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
