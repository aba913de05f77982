/*
 * Click handler object that passes viewMode and the string "institutions" to setNearbyViewMode.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class InstitutionsClick(
    private val viewMode: MutableState<String>
) : () -> Unit {
    override fun invoke() = setNearbyViewMode(viewMode, "institutions")
}
