/*
 * Login click handler that checks the phone, username, password and agreement states, and only
 * when all of them pass calls onLoginSuccess with a generated id.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class LoginClick(
    private val onLoginSuccess: (String) -> Unit,
    private val context: Context,
    private val phoneNumber: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val agreedToTerms: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text counts as blank. Any failing field shows a single short toast and
        // skips the callback.
        if (getPhoneNumber(phoneNumber).isBlank() || getUsername(username).isBlank() || getPassword(password).isBlank() || !getAgreedToTerms(agreedToTerms)) {
            Toast.makeText(context, "请完善登录信息并同意协议", Toast.LENGTH_SHORT).show()
            return
        }
        // 机构登录：以当前时间戳生成用户标识
        val currentUser = "institution_" + System.currentTimeMillis()
        onLoginSuccess(currentUser)
    }
}
