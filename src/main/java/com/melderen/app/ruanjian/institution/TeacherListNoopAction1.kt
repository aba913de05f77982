/*
 * Click action that does nothing; invoking it returns Unit.
 */
package com.melderen.app.ruanjian.institution

internal object TeacherListNoopAction1 : Function0<Unit> {
    override fun invoke() = Unit
}
