/*
 * Updates "position" by building a copied map, so the state sees a new value, not an in-place
 * change.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class PositionChangeHandler(
    private val formData: MutableState<Map<String, Any>>
) : (String) -> Unit {
    override fun invoke(value: String) {
        formData.value = formData.value + ("position" to value)
    }
}
