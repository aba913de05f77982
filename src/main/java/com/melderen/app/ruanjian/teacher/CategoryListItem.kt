/*
 * Draws one category card for a list position and, on click, stores that category's id in the
 * selected-category state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CourseCategory

class CategoryListItem(
    private val items: List<CourseCategory>,
    private val selectedCategory: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list access throws.
        val category = items[index]
        BeautifulCategoryCard(
            category = category,
            onClick = SelectCategoryAction(category, selectedCategory),
        )
    }
}
