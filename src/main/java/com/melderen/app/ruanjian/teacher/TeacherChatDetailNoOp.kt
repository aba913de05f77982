/*
 * Callback that does nothing when invoked and returns Unit.
 */
package com.melderen.app.ruanjian.teacher

/**
 * Empty callback.
 */
internal object TeacherChatDetailNoOp : () -> Unit {
    override fun invoke() = Unit
}
