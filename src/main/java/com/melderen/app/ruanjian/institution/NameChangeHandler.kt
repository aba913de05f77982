/*
 * Writes each edited institution name into state and removes any name error message as soon as the
 * user types.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 机构名称改变处理
 */
internal class NameChangeHandler(
    private val institutionName: MutableState<String>,
    private val nameError: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        institutionName.value = it
        // Only a non-empty error is overwritten. An empty error stays untouched, while "required"
        // becomes "" after one keystroke.
        if (nameError.value.isNotEmpty()) {
            nameError.value = ""
        }
    }
}
