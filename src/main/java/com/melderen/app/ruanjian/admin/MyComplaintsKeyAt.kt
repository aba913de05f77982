/*
 * Turns a list index into the key of that complaint.
 */
package com.melderen.app.ruanjian.admin

class MyComplaintsKeyAt(private val key: (UserComplaint) -> Any?, private val items: List<UserComplaint>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
