/*
 * Singleton callback that does nothing, passed wherever a () -> Unit step is required but none
 * should run.
 */
package com.melderen.app.ruanjian.components

internal object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
