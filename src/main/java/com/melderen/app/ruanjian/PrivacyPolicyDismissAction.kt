/*
 * Handles closing of the privacy-policy dialog: it logs a debug line, then passes the visibility
 * state and false to fenlarixEducationAppLambda35.
 */
package com.melderen.app.ruanjian

import android.util.Log

import androidx.compose.runtime.MutableState

private class PrivacyPolicyDismissAction(
    private val showPrivacyPolicy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("PrivacyPolicy", "隐私政策对话框被关闭")
        fenlarixEducationAppLambda35(showPrivacyPolicy, false)
    }
}
