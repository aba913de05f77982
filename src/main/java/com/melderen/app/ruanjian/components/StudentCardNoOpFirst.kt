/*
 * Shared callback that does nothing, passed as StudentCard's onClick by StudentItemsContent.
 */
package com.melderen.app.ruanjian.components

internal object StudentCardNoOpFirst : () -> Unit {
    override fun invoke() {}
}
