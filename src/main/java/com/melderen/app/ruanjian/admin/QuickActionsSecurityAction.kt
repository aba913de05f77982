/*
 * Click handler object for the security quick action; calling it has no effect.
 */
package com.melderen.app.ruanjian.admin

internal data object QuickActionsSecurityAction : () -> Unit {
    override fun invoke() {
    }
}
