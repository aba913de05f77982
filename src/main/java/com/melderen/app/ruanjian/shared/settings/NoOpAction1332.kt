/*
 * A file-private singleton no-op callback; each invoke just returns Unit.
 */
package com.melderen.app.ruanjian.shared.settings

private object NoOpAction1332 : () -> Unit {
    override fun invoke() {
    }
}
