/*
 * A second no-argument callback whose invoke body is empty.
 */
package com.melderen.app.ruanjian.components

internal object RegisterFormEmptyActionTwo : () -> Unit {
    override fun invoke() {}
}
