/*
 * Copies each new grade text from its input field straight into the shared state, with no checks.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * 年级输入框值变化处理器
 */
private class GradeValueChange(
    private val grade: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        grade.value = it
    }
}
