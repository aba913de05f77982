/*
 * Builds a callback that writes each new location string into state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal fun LocationChangeHandler(location: MutableState<String>) =
        { it: String -> location.value = it }
