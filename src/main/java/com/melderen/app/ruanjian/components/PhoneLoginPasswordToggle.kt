/*
 * Inverts the shared passwordVisible flag on every call, so two calls restore the starting value.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

/** 手机号登录：切换密码可见性 */
internal class PhoneLoginPasswordToggle(
    private val passwordVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { passwordVisible.value = !passwordVisible.value }
}
