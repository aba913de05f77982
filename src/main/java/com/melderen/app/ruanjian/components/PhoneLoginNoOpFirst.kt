/*
 * Singleton no-argument callback whose invocation has no effect.
 */
package com.melderen.app.ruanjian.components

/** 手机号登录：空操作回调 */
internal object PhoneLoginNoOpFirst : () -> Unit {
    override fun invoke() {}
}
