/*
 * Toggles the shared passwordVisible flag on each call; repeated calls alternate between shown and
 * hidden.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class UniversalRegisterPasswordToggle(
    private val passwordVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { passwordVisible.value = !passwordVisible.value }
}
