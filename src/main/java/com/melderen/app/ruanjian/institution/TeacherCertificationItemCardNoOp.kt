/*
 * A singleton zero-argument callback whose invocation does nothing.
 */
package com.melderen.app.ruanjian.institution

private object TeacherCertificationItemCardNoOp : () -> Unit {
    override fun invoke() = Unit
}
