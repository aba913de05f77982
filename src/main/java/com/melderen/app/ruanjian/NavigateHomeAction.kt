/*
 * Sends the app to its home page by setting the shared current page.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

private class NavigateHomeAction(
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        currentPage.value = "home"
    }
}
