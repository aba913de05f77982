/*
 * Click handler with an empty body; invoking it has no effect.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherFunctionGridEmptyClick2 : () -> Unit {
    override fun invoke() {
    }
}
