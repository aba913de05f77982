/*
 * Function object that replaces the shared awards text state with each string it receives.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class AwardsTextSetter(
    private val awards: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String): Unit {
        awards.value = it
    }
}
