/*
 * Hides the privacy policy view by setting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class ClosePrivacyPolicyAction(
    private val showPrivacyPolicy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPrivacyPolicy.value = false
    }
}
