/*
 * Click handler whose invocation does nothing at all.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherFunctionGridEmptyClick1 : () -> Unit {
    override fun invoke() {
    }
}
