/*
 * A zero-argument callback that does nothing and returns Unit when invoked.
 */
package com.melderen.app.ruanjian.presentation.parent

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
