/*
 * Callback that passes each new string and its held state to setBirthDate.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

class BirthDateChanged(private val birthDateState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {

        setBirthDate(birthDateState, it)
    }
}
