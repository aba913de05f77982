/*
 * Also hides the privacy policy view by setting the same kind of visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class ClosePrivacyPolicyTwoAction(
    private val showPrivacyPolicy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPrivacyPolicy.value = false
    }
}
