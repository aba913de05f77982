/*
 * A callback object that stores each received string into the wrapped exam-name state.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class AddScoreExamNameChange(
    private val examName: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        examName.value = it
    }
}
