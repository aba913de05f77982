/*
 * A reusable no-op callback: invoking it does nothing.
 */
package com.melderen.app.ruanjian.admin

internal object StatusChipEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
