/*
 * Stores edited education background text under "educationBackground", assigning a new map so
 * other keys stay unchanged.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// 教育背景
class EducationBackgroundOnValueChange(
    private val formData: MutableState<Map<String, Any?>>
) : (String) -> Unit {

    override fun invoke(value: String) {
        `formData`.`value` = formData.`value` + ("educationBackground" to value)
    }
}
