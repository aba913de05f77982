/*
 * Returns a (String) -> Unit that passes each new text, with phoneNumber, to setLoginPhoneNumber.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherLoginPagePhoneNumberChanged(
    phoneNumber: MutableState<String>
): (String) -> Unit {
    return { value: String -> setLoginPhoneNumber(phoneNumber, value) }
}
