/*
 * Wraps a recommended subject name in a rounded card tinted at 10% of the primary blue, as one
 * lazy-list item.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 推荐科目卡片
 */
@Composable
internal fun LazyItemScope.SubjectCardItem(subject: String) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = DesignSystem.primaryBlue.copy(alpha = 0.1f)
        )
    ) {
        // SubjectLabel needs a ColumnScope receiver, and the Card content lambda provides it.
        SubjectLabel(subject)
    }
}
