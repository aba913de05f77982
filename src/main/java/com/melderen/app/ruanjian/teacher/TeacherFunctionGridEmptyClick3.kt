/*
 * Click handler that does nothing when it is invoked.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherFunctionGridEmptyClick3 : () -> Unit {
    override fun invoke() {
    }
}
