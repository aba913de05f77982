/*
 * Callback object that passes its held page state and the string "home" to setCurrentPage.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenHomePage(
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setCurrentPage(currentPage, "home")
    }
}
