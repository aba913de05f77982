/*
 * Change callback that writes every edited school into the school state, which must be non-blank.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal class SimpleAddStudentSchoolChange(private val schoolDelegate: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        schoolDelegate.value = value
    }
}
