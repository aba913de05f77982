/*
 * Callback that writes the given page string into the shared currentPage state and accepts any
 * string as given.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class InstitutionMainAppPageSetCurrentPage(
    private val currentPage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(page: String) {
        currentPage.value = page
    }
}
