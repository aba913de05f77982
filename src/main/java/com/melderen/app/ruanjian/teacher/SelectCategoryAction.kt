/*
 * Click handler that stores the captured category's id in the selected-category state, replacing
 * any earlier selection.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CourseCategory

internal class SelectCategoryAction(
    private val category: CourseCategory,
    private val selectedCategory: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = category.id
    }
}
