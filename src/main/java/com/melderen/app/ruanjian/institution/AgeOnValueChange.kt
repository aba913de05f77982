/*
 * Stores edited age text under "age" by assigning a new map to the shared state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// 年龄
class AgeOnValueChange(
    private val formData: MutableState<Map<String, Any?>>
) : (String) -> Unit {

    override fun invoke(value: String) {
        `formData`.`value` = formData.`value` + ("age" to value)
    }
}
