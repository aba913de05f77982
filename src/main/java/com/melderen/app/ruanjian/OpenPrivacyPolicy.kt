/*
 * Acts as a () -> Unit callback that shows the privacy policy by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenPrivacyPolicy(
    private val showPrivacyPolicy: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowPrivacyPolicy(showPrivacyPolicy, true)
    }
}
