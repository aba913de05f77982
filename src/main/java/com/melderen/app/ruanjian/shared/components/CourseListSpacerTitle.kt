/*
 * Supplies a lazy-list item that places an 8 dp gap above a section title, separating it from the
 * content before it.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun CourseListSpacerTitle(categoryName: String): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
    SectionTitle(title = categoryName)
}
