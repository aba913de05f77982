/*
 * Click handler with an empty body; calling it changes nothing.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherFunctionGridNoOp : () -> Unit {
    override fun invoke() {
    }
}
