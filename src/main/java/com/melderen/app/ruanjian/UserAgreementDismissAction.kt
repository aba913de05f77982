/*
 * Handles closing of the user-agreement dialog: it logs a debug line, then passes the visibility
 * state and false to fenlarixEducationAppLambda38.
 */
package com.melderen.app.ruanjian

import android.util.Log

import androidx.compose.runtime.MutableState

internal class UserAgreementDismissAction(
    private val showUserAgreement: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("UserAgreement", "用户协议对话框被关闭")
        fenlarixEducationAppLambda38(showUserAgreement, false)
    }
}
