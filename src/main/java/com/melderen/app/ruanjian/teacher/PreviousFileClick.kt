/*
 * Moves the shared current index one step back, never below zero, so index 0 stays at 0.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class PreviousFileClick(
    private val currentIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (currentIndex.value > 0) {
            currentIndex.value = currentIndex.value - 1
        }
    }
}
