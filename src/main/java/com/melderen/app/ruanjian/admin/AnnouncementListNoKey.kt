package com.melderen.app.ruanjian.admin

// Default per-item lambda of the lazy list: yields null for every item.
object AnnouncementListNoKey : (Any) -> Any? {
    /**
     * A null key lets the list fall back to position-based keys.
     */
    override fun invoke(item: Any): Any? = null
}
