/*
 * Callback that does nothing when invoked, for places needing a () -> Unit.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherHomeScreenNoOp : () -> Unit {
    override fun invoke() {
    }
}
