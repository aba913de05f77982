/*
 * Returns a callback that reads the register show-password flag and writes back its negation,
 * toggling it on each call.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherRegisterPageTogglePassword(
    showPassword: MutableState<Boolean>
): () -> Unit {
    return { setRegisterShowPassword(showPassword, !getRegisterShowPassword(showPassword)) }
}
