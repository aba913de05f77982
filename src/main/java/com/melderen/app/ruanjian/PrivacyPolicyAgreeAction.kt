/*
 * Handles agreement to the privacy policy: it logs a debug line, then passes the visibility state
 * and false to fenlarixEducationAppLambda35.
 */
package com.melderen.app.ruanjian

import android.util.Log

import androidx.compose.runtime.MutableState

private class PrivacyPolicyAgreeAction(
    private val showPrivacyPolicy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("PrivacyPolicy", "用户同意隐私政策")
        fenlarixEducationAppLambda35(showPrivacyPolicy, false)
    }
}
