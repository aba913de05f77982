/*
 * Writes each new birth date text from its input field straight into the shared state, unchecked.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * 出生日期输入框值变化处理器
 */
private class BirthDateValueChange(
    private val birthDate: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        birthDate.value = it
    }
}
