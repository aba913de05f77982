/*
 * Handles edits to the short description: it stores the new text and clears any pending error once
 * the user types.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

import kotlin.Unit

class DescriptionChangeHandler(
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        description.value = it
        if (descriptionError.value.isNotEmpty()) {
            descriptionError.value = ""
        }
    }
}
