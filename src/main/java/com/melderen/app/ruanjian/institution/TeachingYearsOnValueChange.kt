/*
 * Stores edited teaching years under "teachingYears" as raw String text in a new map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// 教龄
class TeachingYearsOnValueChange(
    private val formData: MutableState<Map<String, Any?>>
) : (String) -> Unit {

    override fun invoke(value: String) {
        `formData`.`value` = formData.`value` + ("teachingYears" to value)
    }
}
