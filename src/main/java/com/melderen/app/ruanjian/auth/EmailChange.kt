/*
 * Returns a callback that stores each new value into email.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private fun EmailChange(email: MutableState<String>): (String) -> Unit =
    { newValue: String -> email.value = newValue }
