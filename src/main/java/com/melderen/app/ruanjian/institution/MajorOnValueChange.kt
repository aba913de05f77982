/*
 * Stores edited major text under "major"; the new map overwrites any earlier value for that key.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// 专业
class MajorOnValueChange(
    private val formData: MutableState<Map<String, Any?>>
) : (String) -> Unit {

    override fun invoke(value: String) {
        `formData`.`value` = formData.`value` + ("major" to value)
    }
}
