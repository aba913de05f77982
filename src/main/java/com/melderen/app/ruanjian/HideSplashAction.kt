/*
 * Hides the splash screen by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏启动页面
 */
class HideSplashAction(private val showSplash: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSplash.value = false
    }
}
