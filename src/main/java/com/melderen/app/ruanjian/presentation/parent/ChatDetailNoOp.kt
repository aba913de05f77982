/*
 * Shared do-nothing callback that takes no arguments and returns Unit.
 */
package com.melderen.app.ruanjian.presentation.parent

private object ChatDetailNoOp : () -> Unit {
    override fun invoke() {}
}
