package com.melderen.app.ruanjian.admin

/** Default content type for lazy list items: always null. */
object NullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items under one content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
