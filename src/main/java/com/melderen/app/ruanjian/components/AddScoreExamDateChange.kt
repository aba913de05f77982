/*
 * A callback object that stores each received string into the wrapped exam-date state.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class AddScoreExamDateChange(
    private val examDate: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        examDate.value = it
    }
}
