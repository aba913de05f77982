/*
 * Click handler that does nothing, used as the profile visibility row's onClick.
 */
package com.melderen.app.ruanjian.shared.settings

internal object PrivacyNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
