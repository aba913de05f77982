/*
 * Builds a submit handler that reads the three text fields through the login getters when it runs,
 * not when it is built. It calls onLoginSuccess with a time-based id only if all three are
 * non-blank and the terms flag is true. Otherwise it shows a short toast.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

fun TeacherLoginPageSubmit(
    onLoginSuccess: (String) -> Unit,
    context: Context,
    phoneNumber: MutableState<String>,
    username: MutableState<String>,
    password: MutableState<String>,
    agreedToTerms: MutableState<Boolean>
): () -> Unit {
    return {
        // Whitespace-only input such as "  " counts as blank and fails.
        val isPhoneValid = getLoginPhoneNumber(phoneNumber).isNotBlank()
        val isUsernameValid = getLoginUsername(username).isNotBlank()
        val isPasswordValid = getLoginPassword(password).isNotBlank()

        if (isPhoneValid && isUsernameValid && isPasswordValid && getLoginAgreedToTerms(agreedToTerms)) {
            onLoginSuccess("teacher_${System.currentTimeMillis()}")
        } else {
            Toast.makeText(context, "请完善登录信息并同意协议", Toast.LENGTH_SHORT).show()
        }
    }
}
