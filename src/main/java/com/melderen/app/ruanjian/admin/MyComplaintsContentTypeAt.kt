/*
 * Turns a list index into the content type of that complaint.
 */
package com.melderen.app.ruanjian.admin

class MyComplaintsContentTypeAt(private val contentType: (UserComplaint) -> Any?, private val items: List<UserComplaint>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
