package com.melderen.app.ruanjian.institution

// Default for lazy items: every item maps to null.
object NullItemKey : (Any?) -> Any? {
    /**
     * Always returns null, so items get no key of their own.
     */
    override fun invoke(item: Any?): Any? = null
}
