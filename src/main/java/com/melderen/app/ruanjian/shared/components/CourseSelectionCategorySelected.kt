/*
 * Makes a handler that stores each selected category string straight into the shared
 * selectedCategory state.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.MutableState

internal fun CourseSelectionCategorySelected(selectedCategory: MutableState<String>): (String) -> Unit = {
    selectedCategory.value = it
}
