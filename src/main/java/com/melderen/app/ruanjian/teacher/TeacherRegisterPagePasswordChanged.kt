/*
 * Returns a (String) -> Unit that passes each new text, with password, to setRegisterPassword.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherRegisterPagePasswordChanged(
    password: MutableState<String>
): (String) -> Unit {
    return { value: String -> setRegisterPassword(password, value) }
}
