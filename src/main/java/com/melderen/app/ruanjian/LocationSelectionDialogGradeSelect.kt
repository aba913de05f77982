/*
 * Writes grade into the shared tempSelectedGrade state, which the confirm action later reads.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

class LocationSelectionDialogGradeSelect(
  private val grade: String,
  private val tempSelectedGrade: MutableState<String>
) : Function0<Unit> {
  override fun invoke() {
    tempSelectedGrade.value = grade
  }
}
