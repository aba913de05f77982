package com.melderen.app.ruanjian.components

// The phone number can't be edited in the dialog, so its changes are ignored.
internal object ProfileEditDialogNoOp : (String) -> Unit {
    /**
     * Typed text is dropped, since the field that uses this is disabled.
     */
    override fun invoke(it: String) {}
}
