/*
 * Renders a small status label whose text and color are picked from certification counts, testing
 * full completion first, then all required items done, then pending reviews.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CertificationProgressLabel(
    private val completedCount: Int,
    private val totalCount: Int,
    private val requiredCompleted: Int,
    private val requiredCount: Int,
    private val pendingCount: Int,
) {
    @Composable
    operator fun invoke() {
        // Order matters: with 5 of 5 done the full-completion text wins even if pendingCount is
        // positive, and the pending count appears only while required items remain unfinished.
        val progressText = when {
            completedCount == totalCount -> "认证完成"
            requiredCompleted == requiredCount -> "基础认证完成"
            pendingCount > 0 -> "$pendingCount 项待审核"
            else -> "认证中"
        }
        Text(
            text = progressText,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = when {
                completedCount == totalCount -> Color(0xFF4CAF50)
                requiredCompleted == requiredCount -> Color(0xFF2196F3)
                else -> Color(0xFFFF9800)
            },
            fontSize = 12.sp
        )
    }
}
