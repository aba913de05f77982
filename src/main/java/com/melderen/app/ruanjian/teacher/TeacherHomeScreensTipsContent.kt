/*
 * Builds the body of the ranking-tips card: a blue header row with an icon, then four fixed bullet
 * lines in the primary text color. It is meant to be placed inside the card, which supplies its
 * background.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * ColumnScope is the receiver, so this can be called from a Card's content. Even so, it lays its
 * children out in its own inner Column.
 */
@Composable
fun ColumnScope.TeacherHomeScreensTipsContent() {
    // The 20 dp padding keeps the text away from the card's rounded edges. spacedBy puts 12 dp
    // between the header row and each bullet, and between the bullets themselves.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers skip this icon as decorative. The
            // heading text next to it carries the meaning.
            Icon(
                Icons.Default.TrendingUp,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = DesignSystem.primaryBlue
            )
            Text(
                "提升排名建议",
                color = DesignSystem.primaryBlue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
        }
        
        // Each bullet is its own Text with a literal "•" prefix, so the column spacing also
        // separates the lines. A new tip should keep the same color, size and font.
        Text(
            "• 完善个人资料和教学介绍",
            color = DesignSystem.textPrimary,
            fontSize = 14.sp,
            fontFamily = professionalFont
        )
        Text(
            "• 积极回应学生咨询和预约",
            color = DesignSystem.textPrimary,
            fontSize = 14.sp,
            fontFamily = professionalFont
        )
        Text(
            "• 保持良好的教学质量和服务态度",
            color = DesignSystem.textPrimary,
            fontSize = 14.sp,
            fontFamily = professionalFont
        )
        Text(
            "• 考虑使用推广服务提升曝光度",
            color = DesignSystem.textPrimary,
            fontSize = 14.sp,
            fontFamily = professionalFont
        )
    }
}
