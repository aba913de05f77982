/*
 * Replaces the whole form map, so any key missing from the new map, "files" included, is dropped.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 表单数据更新器
 */
class FormDataUpdater(
    private val formData: MutableState<Map<String, Any>>
) : (Map<String, Any>) -> Unit {
    override fun invoke(newData: Map<String, Any>) {
        formData.value = newData
    }
}
