/*
 * Stateless click handler whose invoke does nothing, usable wherever a no-argument callback is
 * required.
 */
package com.melderen.app.ruanjian

private object BannerCardNoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
