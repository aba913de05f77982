/*
 * Shows progress as bold "completed/total" text, for example 3/5, colored by how far certification
 * has got.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ImprovedInstitutionCertificationCountText(
    completedCount: Int,
    totalCount: Int,
    requiredCompleted: Int,
    requiredCount: Int
) {
    Text(
        text = "$completedCount/$totalCount",
        color = when {
            // Branch order matters. A full count wins before the required check, so 0/0 also takes
            // the first color, and the last color applies only when required items are still open.
            completedCount == totalCount -> Color(0xFF4CAF50)
            requiredCompleted == requiredCount -> Color(0xFF2196F3)
            else -> Color(0xFFFF9800)
        },
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
    )

}
