package com.melderen.app.ruanjian.admin

/** Default content type for every teacher summary item: none. */
object TeacherSummaryNoKey : (Any?) -> Nothing? {
    /**
     * Always null, whatever the item, including null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
