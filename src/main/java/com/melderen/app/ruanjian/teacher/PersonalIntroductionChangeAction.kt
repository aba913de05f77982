/*
 * A text-change callback that forwards each new introduction string unchanged, with the held
 * state, to setPersonalIntroduction.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class PersonalIntroductionChangeAction(
    private val personalIntroduction: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setPersonalIntroduction(personalIntroduction, it)
}
