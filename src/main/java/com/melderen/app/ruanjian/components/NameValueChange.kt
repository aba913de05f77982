/*
 * Copies each new name text from its input field straight into the shared state, with no checks.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/**
 * 姓名输入框值变化处理器
 */
private class NameValueChange(
    private val name: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        name.value = it
    }
}
