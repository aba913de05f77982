/*
 * Provides a shared callback object that does nothing when invoked.
 */
package com.melderen.app.ruanjian.admin

private data object PendingTasksNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
