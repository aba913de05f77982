/*
 * Wraps the institution description fields in a section card for a lazy list item.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// 机构描述部分
class DescriptionSectionItem(
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val teachingPhilosophy: MutableState<String>
) {
    /**
     * Compose item content for the description card; it passes the four states to
     * DescriptionSectionContent.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        EnhancedSectionCard(
            "机构介绍",
            "详细介绍您的机构，让家长更好地了解您",
            Icons.Default.Description
        ) {
            // A new DescriptionSectionContent is built on every recomposition and invoked at once;
            // it keeps no state beyond the references it is given, and its handlers persist
            // through remember, so recreating the wrapper loses nothing.
            DescriptionSectionContent(description, descriptionError, detailedDescription, teachingPhilosophy)()
        }
    }
}
