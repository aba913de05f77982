/*
 * Wraps the progress count text in a rounded, lightly tinted surface inside a Row, padded at its
 * end. The tint uses the same ordered checks as the text color, so badge and text always agree.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ImprovedInstitutionCertificationCountBadge(
    completedCount: Int,
    totalCount: Int,
    requiredCompleted: Int,
    requiredCount: Int
) {
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = when {
            // This is checked first, so a full count wins whatever the required numbers are. For
            // example, 3/5 with 2 of 2 required takes the second tint.
            completedCount == totalCount -> Color(0xFF4CAF50).copy(alpha = 0.1f)
            requiredCompleted == requiredCount -> Color(0xFF2196F3).copy(alpha = 0.1f)
            else -> Color(0xFFFF9800).copy(alpha = 0.1f)
        },
        modifier = Modifier.padding(end = 16.dp)
    ) {
        ImprovedInstitutionCertificationCountText(completedCount, totalCount, requiredCompleted, requiredCount)
    }

}
