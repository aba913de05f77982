/*
 * Callable function value whose invocation does nothing, usable as an empty callback.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherSettingsNoOp : () -> Unit {
    override fun invoke() {
    }
}
