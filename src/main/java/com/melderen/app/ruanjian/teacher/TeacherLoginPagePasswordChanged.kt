/*
 * Returns a (String) -> Unit that passes each new text, with password, to setLoginPassword.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherLoginPagePasswordChanged(
    password: MutableState<String>
): (String) -> Unit {
    return { value: String -> setLoginPassword(password, value) }
}
