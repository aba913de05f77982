/*
 * Raises the animating flag for 300 ms, then lowers it again.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class FlowerBalancePulse(
    private val isAnimating: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        isAnimating.value = true
        // If the coroutine is cancelled during this delay, the flag stays true.
        delay(300)
        isAnimating.value = false
    }
}
