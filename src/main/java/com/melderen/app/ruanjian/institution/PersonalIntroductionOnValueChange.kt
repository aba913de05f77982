/*
 * Stores edited personal introduction text under "personalIntroduction"; reassigning the state
 * rather than mutating the map notifies readers of formData.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// 个人简介
class PersonalIntroductionOnValueChange(
    private val formData: MutableState<Map<String, Any?>>
) : (String) -> Unit {

    override fun invoke(value: String) {
        `formData`.`value` = formData.`value` + ("personalIntroduction" to value)
    }
}
