/*
 * Callback that stores any duration it receives into the shared state, with no range check.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class UpdateSelectedDuration(
    private val selectedDuration: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(duration: Int) {
        selectedDuration.value = duration
    }
}
