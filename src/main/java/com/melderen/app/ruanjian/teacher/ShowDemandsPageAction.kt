/*
 * Callback that switches the current page to the demands page.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowDemandsPageAction(private val currentPage: MutableState<String>) : () -> Unit {
    override fun invoke() {
        currentPage.value = "demands"
    }
}
