/*
 * Returns a callback that writes each received string into hourlyRate.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun hourlyRateChange(hourlyRate: MutableState<String>): (String) -> Unit = {
    hourlyRate.value = it
}
