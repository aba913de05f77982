/*
 * Returns a (String) -> Unit that passes each new text, with username, to setLoginUsername.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherLoginPageUsernameChanged(
    username: MutableState<String>
): (String) -> Unit {
    return { value: String -> setLoginUsername(username, value) }
}
