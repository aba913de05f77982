/*
 * Returns a (Boolean) -> Unit that forwards each value, with agreedToTerms, to
 * setLoginAgreedToTerms.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherLoginPageAgreeToTerms(
    agreedToTerms: MutableState<Boolean>
): (Boolean) -> Unit {
    return { agreed: Boolean -> setLoginAgreedToTerms(agreedToTerms, agreed) }
}
