/*
 * Callback that passes each new string and its held state to setSchool.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

class SchoolChanged(private val schoolState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {

        setSchool(schoolState, it)
    }
}
