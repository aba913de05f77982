/*
 * Hides the Holland test screen by setting its shared visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏霍兰德测试
 */
class HideHollandTestAction(private val showHollandTest: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showHollandTest.value = false
    }
}
