/*
 * Callback that sets the shared currentPage state to the fixed value "demands".
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageShowDemands(
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        currentPage.value = "demands"
    }
}
