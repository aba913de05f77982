/*
 * Trailing icon content for a search field: while the keyword is non-empty it shows a clear button
 * whose click is a SearchClearClick built from the search callback.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SearchClearIconContent(
    val searchKeyword: String,
    val onSearchChange: (String) -> Unit
) {
    // Shows a clear button only while a search keyword is entered
    @Composable
    operator fun invoke() {
        if (searchKeyword.isNotEmpty()) {
            val onSearchChange = onSearchChange
            // Keyed on the callback, so a new click object is made only when the callback itself
            // changes; with an empty keyword nothing is remembered or drawn.
            val onClick = remember(onSearchChange) {
                SearchClearClick(onSearchChange)
            }
            IconButton(
                onClick = onClick
            ) {
                // A null description gives the icon no accessibility label of its own.
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        }
    }
}
