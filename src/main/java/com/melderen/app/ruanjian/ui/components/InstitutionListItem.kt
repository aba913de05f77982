/*
 * Renders the institution at a given list position inside a full-width card, so it can serve as
 * per-index item content for a lazy list.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.data.Institution

internal class InstitutionListItem(
    private val items: List<Institution>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie in 0 until items.size, or this lookup throws.
        val institution = items[index]
        Card(modifier = Modifier.fillMaxWidth()) {
            InstitutionCardContent(institution = institution)
        }
    }
}
