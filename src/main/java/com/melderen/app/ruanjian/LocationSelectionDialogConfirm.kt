/*
 * A confirm action that hands the dialog's temporary district and grade to onLocationSelected. It
 * reads both states at call time, so the latest selections are what get passed.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

class LocationSelectionDialogConfirm(
  private val onLocationSelected: Function2<String, String, Unit>,
  private val tempSelectedDistrict: MutableState<String>,
  private val tempSelectedGrade: MutableState<String>
) : Function0<Unit> {
  override fun invoke() {
    onLocationSelected(tempSelectedDistrict.value,
        tempSelectedGrade.value)
  }
}
