/*
 * Clears the shared fortune result by setting its state to an empty string when invoked.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class ClearFortuneResult(
    private val fortuneResult: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        fortuneResult.value = ""
    }
}
