/*
 * Defines a composable lambda with a ColumnScope receiver so it can be passed directly as a
 * Material3 Card's content, which aboutCardItem does inside a lazy list item. The receiver scope
 * goes unused, because everything sits in an inner padded Column that centers its children
 * horizontally and stacks a tinted circular badge above centered text lines.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

// Body of the "about" card: logo circle, app name, version and description.
internal val aboutCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 80dp circle is filled with the primary orange at 10% alpha, so the full-opacity
        // orange text inside stands out against a faint tint of the same hue.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(
                    color = DesignSystem.primaryOrange.copy(
                        alpha = 0.1f
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "安适",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.primaryOrange
            )
        }
        // The 16dp spacers separate the badge, the name and version pair, and the description
        // pair, while top padding inside each pair gives a tighter gap.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "安适教育",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary
        )
        // The version is a hard-coded literal rather than being read at runtime, so a new release
        // number means editing this string.
        Text(
            text = "版本 1.0.0",
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp,
            color = DesignSystem.textSecondary
        )
        Spacer(modifier = Modifier.height(16.dp))
        // TextAlign.Center only matters once the text wraps, because the Column's horizontal
        // alignment already centers lines that fit.
        Text(
            text = "专业的家教服务平台",
            fontSize = 16.sp,
            color = DesignSystem.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            text = "连接优质教师与学生家长，提供个性化教育解决方案",
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 14.sp,
            color = DesignSystem.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
