/*
 * A single shared action that does nothing when invoked, for any () -> Unit slot.
 */
package com.melderen.app.ruanjian.shared.settings

internal object PhoneEditDialogNoOpAction : () -> Unit {
    override fun invoke() {}
}
