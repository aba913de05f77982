/*
 * Callback handing each new string, with its held state, to setName.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

class NameChanged(private val nameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {

        setName(nameState, it)
    }
}
