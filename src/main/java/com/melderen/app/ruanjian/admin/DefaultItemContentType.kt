package com.melderen.app.ruanjian.admin

// Default content type for lazy list items: none
object DefaultItemContentType : Function1<Any?, Any?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
