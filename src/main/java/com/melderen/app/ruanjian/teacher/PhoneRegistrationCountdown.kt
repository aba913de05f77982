package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Counts down from 60 seconds, one step per second
suspend fun startCountdown(countdown: MutableState<Int>) {
    // Each call restarts from 60; a second concurrent call would decrement the same state twice
    // per second.
    countdown.value = 60
    // Stops at 0, which takes 60 one-second steps, roughly a minute.
    while (countdown.value > 0) {
        delay(1000L)
        countdown.value = countdown.value - 1
    }
}
