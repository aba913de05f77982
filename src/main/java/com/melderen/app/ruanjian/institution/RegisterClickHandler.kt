/*
 * Validates the registration form on click in a fixed order: phone, password, matching
 * confirmation, then terms. The first failure shows a toast and stops. Only when all checks pass
 * does it build an ID and hand it to onRegisterSuccess.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class RegisterClickHandler(
    private val context: Context,
    private val onRegisterSuccess: Function1<String, Unit>,
    private val phoneNumber: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val agreedToTerms: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (getPhoneNumber(phoneNumber).isBlank()) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (getPassword(password).isBlank()) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
            return
        }
        // This is an exact string comparison, so a trailing space in one field makes the two
        // differ.
        if (getPassword(password) != getConfirmPassword(confirmPassword)) {
            Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show()
            return
        }
        if (!getAgreedToTerms(agreedToTerms)) {
            Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
            return
        }
        
        // 直接注册成功
        val institutionId = "institution_${System.currentTimeMillis()}"
        // The ID embeds the epoch millisecond clock, so calls made within the same millisecond
        // produce the same value.
        onRegisterSuccess(institutionId)
    }
}
