/*
 * Click action that passes the dialog state with true to setLearningMaterialsShowMembershipDialog
 * each time it runs.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class OpenMembershipDialogAction(
    private val showMembershipDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setLearningMaterialsShowMembershipDialog(showMembershipDialog, true)
}
