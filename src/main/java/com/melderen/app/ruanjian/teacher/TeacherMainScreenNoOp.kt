/*
 * Stateless singleton callback that does nothing, for any slot needing a () -> Unit.
 */
package com.melderen.app.ruanjian.teacher

private object TeacherMainScreenNoOp : () -> Unit {
    override fun invoke() {}
}
