/*
 * A shared do-nothing callback for any parameter typed () -> Unit.
 */
package com.melderen.app.ruanjian.components

internal object NoOpActionOne : () -> Unit {
    override fun invoke() = Unit
}
