/*
 * Wraps the ranking-tips block in a full-width rounded card with a faint blue fill and a slight
 * shadow, so it can sit as one entry in a lazy list.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * LazyItemScope is the receiver, so this must be called from inside an item block of a lazy list.
 */
@Composable
fun LazyItemScope.TeacherHomeScreensItemCard() {
    // The fill is primaryBlue at 10 percent alpha. The tips header below uses full primaryBlue, so
    // it stands out against this lighter background.
    Card(
        modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(
        containerColor = DesignSystem.primaryBlue.copy(alpha = 0.1f)
    ),
    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Card's content lambda is ColumnScope, which is the receiver
        // TeacherHomeScreensTipsContent needs.
        TeacherHomeScreensTipsContent()
    }
}
