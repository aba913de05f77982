/*
 * Makes a handler that writes each new search text into searchQuery.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.MutableState

internal fun CourseSelectionSearchChanged(searchQuery: MutableState<String>): (String) -> Unit = {
    searchQuery.value = it
}
