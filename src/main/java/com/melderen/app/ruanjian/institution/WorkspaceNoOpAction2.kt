/*
 * Another singleton no-op callback; invoking it returns Unit with no side effects.
 */
package com.melderen.app.ruanjian.institution

internal object WorkspaceNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
