/*
 * A key function that ignores its item and always returns null.
 */
package com.melderen.app.ruanjian.teacher

private object AnnouncementNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
