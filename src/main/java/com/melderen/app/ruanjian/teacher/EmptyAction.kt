/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.melderen.app.ruanjian.teacher

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
