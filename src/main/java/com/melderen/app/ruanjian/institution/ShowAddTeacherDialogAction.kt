/*
 * Click action that sets the shared add-teacher dialog flag to true; it never clears it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class ShowAddTeacherDialogAction(
    private val showAddTeacherDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddTeacherDialog.value = true
    }
}
