/*
 * Lazy list item that shows DurationSelector with the current duration from shared state. Each
 * change the selector reports is written back into that same state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.DurationItem(selectedDuration: MutableState<Int>) {
    val duration = selectedDuration.value
    DurationSelector(
        selectedDuration = duration,
        onDurationChange = remember(selectedDuration) { UpdateSelectedDuration(selectedDuration) }
    )
}
