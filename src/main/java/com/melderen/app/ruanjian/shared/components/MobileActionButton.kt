package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 手机端操作按钮：图标、标题与说明，右侧可带一个角标
 */
@Composable
fun MobileActionButton(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit,
    badge: String? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before fillMaxWidth, so the card always spans the width it
    // is given.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon sits on a 15% alpha tint of the same colour, so one colour parameter drives
            // both.
            Box(
                modifier = Modifier.size(44.dp).background(color.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The title doubles as the icon's accessibility description.
                Icon(icon, contentDescription = title, tint = color, modifier = Modifier.size(24.dp))
            }
            // weight(1f) takes the leftover width, pushing the badge to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = DesignSystem.textSecondary, fontSize = 13.sp)
            }
            // No badge is drawn for null; any other string, including "0", is shown as given.
            if (badge != null) {
                Text(
                    text = badge,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(DesignSystem.errorRed, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp)
                )
            }
        }
    }
}
