/*
 * Returns a (String) -> Unit that passes each new text, with phoneNumber, to
 * setRegisterPhoneNumber.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherRegisterPagePhoneNumberChanged(
    phoneNumber: MutableState<String>
): (String) -> Unit {
    return { value: String -> setRegisterPhoneNumber(phoneNumber, value) }
}
