/*
 * Returns a callback that copies each new value into nickname.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.runtime.MutableState

private fun NicknameChange(nickname: MutableState<String>): (String) -> Unit =
    { newValue: String -> nickname.value = newValue }
