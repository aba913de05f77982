/*
 * Singleton click handler that does nothing, for callers that need a non-null action.
 */
package com.melderen.app.ruanjian

internal object TeacherDetailCardNoOpAction : () -> Unit {
    override fun invoke() {
            // Intentionally does nothing
    }
}
