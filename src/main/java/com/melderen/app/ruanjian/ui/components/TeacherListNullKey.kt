package com.melderen.app.ruanjian.ui.components

// Default content type of the teacher list: null for every item.
internal object TeacherListNullKey : (Any?) -> Any? {
    /**
     * Ignoring the item makes every row one reusable content type.
     */
    override fun invoke(item: Any?): Any? = null
}
