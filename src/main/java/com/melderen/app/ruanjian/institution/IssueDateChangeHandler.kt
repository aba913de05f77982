/*
 * Acts as a one-argument callback that writes the given date into the shared form map under
 * "issueDate".
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class IssueDateChangeHandler(private val formData: MutableState<Map<String, Any>>) : (String) -> Unit {

    override fun invoke(newDate: String) {
        formData.value = formData.value + ("issueDate" to newDate)
    }
}
