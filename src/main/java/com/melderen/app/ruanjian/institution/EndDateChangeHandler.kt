/*
 * Stores edits by assigning a new map with "endDate" overwritten and all other entries kept.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class EndDateChangeHandler(
    private val formData: MutableState<Map<String, Any>>
) : (String) -> Unit {
    override fun invoke(value: String) {
        formData.value = formData.value + ("endDate" to value)
    }
}
