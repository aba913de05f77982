/*
 * Another action whose invoke does nothing and returns Unit.
 */
package com.melderen.app.ruanjian.institution

internal object TeacherListNoopAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
