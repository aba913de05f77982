/*
 * Callback object that passes its held advanced-search flag and true to setShowAdvancedSearch
 * whenever invoked.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenAdvancedSearch(
    private val showAdvancedSearch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowAdvancedSearch(showAdvancedSearch, true)
    }
}
