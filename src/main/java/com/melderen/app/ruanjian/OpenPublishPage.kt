/*
 * Callback object that passes its held page state and the string "publish" to setCurrentPage.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenPublishPage(
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setCurrentPage(currentPage, "publish")
    }
}
