/*
 * An internal singleton callback, visible across the module, that does nothing.
 */
package com.melderen.app.ruanjian.institution

internal object UnifiedStudentDemandNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
