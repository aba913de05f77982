/*
 * Hides the VIP membership page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏VIP会员页面
 */
class HideMembershipPageAction(private val showMembershipPage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMembershipPage.value = false
    }
}
