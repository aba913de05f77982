/*
 * Renders a publish item's status as small, medium-weight text inside a column. The color comes
 * from the constructor rather than from the status itself, so the caller chooses how statuses map
 * to colors.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.PublishItem
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal class PublishStatusLabel(
    private val publish: PublishItem,
    private val statusColor: Color
) {
    @Composable
    fun ColumnScope.invoke() {
        Text(
            text = publish.status.displayName,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = statusColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = professionalFont
        )
    }
}
