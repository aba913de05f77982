/*
 * Stores the given page string as the current page; the string is not checked.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class SetCurrentPageAction(
    private val currentPage: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(page: String) {
        setCurrentPage(currentPage, page)
    }
}
