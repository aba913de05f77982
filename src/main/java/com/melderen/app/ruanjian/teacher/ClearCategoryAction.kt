/*
 * Click handler that empties the selected-category state by setting its value to null.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ClearCategoryAction(
    private val selectedCategory: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = null
    }
}
