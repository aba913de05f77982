/*
 * A singleton function object that returns a TeacherChatMessage's id unchanged.
 */
package com.melderen.app.ruanjian.presentation.parent

private object TeacherChatMessageIdSelector : (TeacherChatMessage) -> Any? {
    override fun invoke(message: TeacherChatMessage): Any? = message.id
}
