/*
 * Adds one lazy-list item for each tag of a review, drawn as a small rounded chip with orange text
 * on a faint orange tint. It extends LazyListScope rather than being a composable, so it must be
 * called inside a lazy list's content block.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 标签列表
 */
internal fun LazyListScope.ReviewTagRow(review: ReviewManagementDatabase.UnifiedReviewRecord) {
    // Items have no keys, so duplicate tags each get their own chip, and an empty tags list adds
    // nothing.
    items(review.tags) { tag ->
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = DesignSystem.primaryOrange.copy(alpha = 0.1f)
        ) {
            // Padding is on the text inside the Surface, so the tinted background extends around
            // the text.
            Text(
                text = tag,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = DesignSystem.primaryOrange,
                fontSize = 12.sp
            )
        }
    }
}
