/*
 * Click handler that passes the privacy-policy visibility state and true to
 * fenlarixEducationAppLambda35.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class OpenPrivacyPolicyAction(
    private val showPrivacyPolicy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        fenlarixEducationAppLambda35(showPrivacyPolicy, true)
    }
}
