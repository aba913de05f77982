/*
 * Change callback that writes every edited name into the name state checked before a student is
 * built.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SimpleAddStudentNameChange(private val nameDelegate: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        nameDelegate.value = value
    }
}
