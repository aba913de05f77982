/*
 * Copies each new school text from its input field straight into the shared state, with no checks.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * 学校输入框值变化处理器
 */
private class SchoolValueChange(
    private val school: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        school.value = it
    }
}
