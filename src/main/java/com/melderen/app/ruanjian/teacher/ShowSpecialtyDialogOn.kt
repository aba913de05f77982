/*
 * Action that opens the specialty dialog by setting its shared visibility state to true.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowSpecialtyDialogOn(
   @JvmField val showSpecialtyDialog: MutableState<Boolean>
) : Function0<Unit> {
   override fun invoke() {
      showSpecialtyDialog.value = true
   }
}
