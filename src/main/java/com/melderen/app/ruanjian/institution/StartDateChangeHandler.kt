/*
 * Sets "startDate" by assigning formData a new map where that key holds the latest text.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class StartDateChangeHandler(
    private val formData: MutableState<Map<String, Any>>
) : (String) -> Unit {
    override fun invoke(value: String) {
        formData.value = formData.value + ("startDate" to value)
    }
}
