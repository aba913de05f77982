/*
 * Renders every course category as a row of a lazy list, and wires each row to the shared
 * selected-category state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CourseCategories

internal class CategoryListContent(
    private val selectedCategory: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = CourseCategories.categories
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ItemContentTypeLambda(NullItemKey, items),
        ) { index ->
            CategoryListItem(items, selectedCategory).invoke(this, index)
        }
    }
}
