/*
 * Returns a callback that sets passwordVisible to whatever Boolean it receives.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private fun PasswordVisibleChange(passwordVisible: MutableState<Boolean>): (Boolean) -> Unit =
    { newValue: Boolean -> passwordVisible.value = newValue }
