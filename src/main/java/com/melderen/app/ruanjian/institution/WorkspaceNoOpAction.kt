/*
 * A singleton callback that does nothing when invoked, for places needing a () -> Unit.
 */
package com.melderen.app.ruanjian.institution

internal object WorkspaceNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
