/*
 * Shared do-nothing callback that takes no arguments and returns Unit.
 */
package com.melderen.app.ruanjian.presentation.parent

private object MessageListNoOp : () -> Unit {
    override fun invoke() {}
}
