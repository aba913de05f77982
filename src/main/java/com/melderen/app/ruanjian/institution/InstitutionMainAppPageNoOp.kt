/*
 * Callback that does nothing, for places that need a no-argument action.
 */
package com.melderen.app.ruanjian.institution

private object InstitutionMainAppPageNoOp : () -> Unit {
    override fun invoke() = Unit
}
