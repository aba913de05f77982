package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Adds one to the elapsed seconds every second until cancelled.
internal suspend fun courseTimerLoop(elapsedTime: MutableState<Int>) {
    while (true) {
        // Waits first, so the first increment lands one second after start; cancellation ends the
        // loop here.
        delay(1000L)
        elapsedTime.value = elapsedTime.value + 1
    }
}
