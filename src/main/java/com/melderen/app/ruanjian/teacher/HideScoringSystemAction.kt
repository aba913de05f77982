/*
 * Callback that hides the scoring system view by clearing its flag.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class HideScoringSystemAction(private val showScoringSystem: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showScoringSystem.value = false
    }
}
