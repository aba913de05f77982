/*
 * Wraps a callback so it can be passed as a button's onClick.
 */
package com.melderen.app.ruanjian.ui.components

internal class ViewUserAgreementAction(
    private val onViewUserAgreement: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onViewUserAgreement()
    }
}
