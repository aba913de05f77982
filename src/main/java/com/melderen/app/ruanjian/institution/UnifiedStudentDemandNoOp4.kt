/*
 * A private singleton zero-argument callback whose invocation does nothing.
 */
package com.melderen.app.ruanjian.institution

private object UnifiedStudentDemandNoOp4 : () -> Unit {
    override fun invoke() = Unit
}
