/*
 * A string id callback that discards the id and does nothing.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherMessagesScreenNoOpString : (String) -> Unit {
    override fun invoke(id: String) = Unit
}
