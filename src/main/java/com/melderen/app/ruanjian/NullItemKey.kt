package com.melderen.app.ruanjian

// Default selector for list items: no key or content type for any item.
internal object NullItemKey : (Any?) -> Nothing? {
    /**
     * Returning null for every item means the list has no stable keys and no content types.
     */
    override fun invoke(item: Any?): Nothing? = null
}
