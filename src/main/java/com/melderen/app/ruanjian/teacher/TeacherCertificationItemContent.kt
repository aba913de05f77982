/*
 * Renders the certification card for a grid index, giving it a click handler that forwards to the
 * navigation callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * [androidx.compose.foundation.lazy.grid.LazyVerticalGrid] item content: one certification card per item.
 */
internal class TeacherCertificationItemContent(
    private val items: List<CertificationItem>,
    private val onNavigateToCertification: () -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        CertificationCard(
            item = item,
            onClick = remember(item, onNavigateToCertification) {
                // Remembered per item and callback, so recompositions reuse the same handler
                // object unless either changes.
                TeacherCertificationClick(item, onNavigateToCertification)
            }
        )
    }
}
