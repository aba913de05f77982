/*
 * A second do-nothing callback for any parameter typed () -> Unit.
 */
package com.melderen.app.ruanjian.components

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
