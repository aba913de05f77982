/*
 * Second singleton no-argument callback; invoking it changes nothing.
 */
package com.melderen.app.ruanjian.components

/** 手机号登录：第二个无参回调 */
internal object PhoneLoginNoOpSecond : () -> Unit {
    override fun invoke() {}
}
