/*
 * Click handler object for the backup quick action; invoking it has no effect.
 */
package com.melderen.app.ruanjian.admin

internal data object QuickActionsBackupAction : () -> Unit {
    override fun invoke() {
    }
}
