/*
 * Text-change callback that writes each new real name string unchanged into the shared state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class RealNameChangeHandler(
    private val realNameDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        realNameDelegate.value = it
    }
}
