/*
 * Text-change callback that writes each new ID number string unchanged into the shared state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class IdNumberChangeHandler(
    private val idNumberDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        idNumberDelegate.value = it
    }
}
