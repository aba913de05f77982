/*
 * Supplies a lazy-list section title from categoryId, which must be non-null when composed or it
 * throws.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun CourseListSectionTitle(categoryId: String?): @Composable LazyItemScope.() -> Unit = {
    SectionTitle(title = categoryId!!)
}
