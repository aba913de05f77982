/*
 * Renders the admin handling section of a review card as a padded column with a bold heading, a
 * formatted handling time and an optional explanation line. The class holds one review record and
 * is drawn by calling it as a composable through invoke.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.ui.theme.DesignSystem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 管理员处理记录内容列。
 */
internal class AdminReviewCardRecordContent(
    private val review: ReviewManagementDatabase.UnifiedReviewRecord
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "管理员处理记录",
                color = DesignSystem.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(4.dp))

            // A new formatter is built on each recomposition using the device locale, and the
            // pattern gives year-month-day plus 24-hour hours and minutes. When adminResponseTime
            // is null, the current time is shown instead, so the text can change on later
            // recompositions.
            Text(
                text = "处理时间：${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(review.adminResponseTime ?: Date())}",
                color = DesignSystem.textSecondary,
                fontSize = 12.sp
            )

            // Both null and "" hide this line, so an empty response never shows a bare label.
            if (!review.adminResponse.isNullOrEmpty()) {
                Text(
                    text = "处理说明：${review.adminResponse}",
                    color = DesignSystem.textSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}
