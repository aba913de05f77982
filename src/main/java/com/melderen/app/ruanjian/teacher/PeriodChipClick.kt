/*
 * Click handler that writes its fixed period key into the shared selectedPeriod state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class PeriodChipClick(
    private val value: String,
    private val selectedPeriod: MutableState<String>,
) : Function0<Unit> {
  override fun invoke() {
    selectedPeriod.value = value
  }
}
