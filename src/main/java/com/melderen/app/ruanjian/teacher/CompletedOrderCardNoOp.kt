/*
 * Supplies a callback that takes no arguments and does nothing when invoked.
 */
package com.melderen.app.ruanjian.teacher

internal object CompletedOrderCardNoOp : () -> Unit {
    override operator fun invoke() {}
}
