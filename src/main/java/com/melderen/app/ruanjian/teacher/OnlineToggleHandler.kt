package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * Writes the toggled online flag back into the given state.
 */
internal fun OnlineToggleHandler(isOnline: MutableState<Boolean>) =
        { checked: Boolean -> isOnline.value = checked }
