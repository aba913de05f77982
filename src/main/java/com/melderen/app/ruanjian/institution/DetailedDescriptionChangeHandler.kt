/*
 * Stores each edit of the detailed description as is, with no validation or error handling.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

import kotlin.Unit

class DetailedDescriptionChangeHandler(
    private val detailedDescription: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        detailedDescription.value = it
    }
}
