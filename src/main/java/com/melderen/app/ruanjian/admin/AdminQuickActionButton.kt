/*
 * Draws one tappable dashboard shortcut as a tinted round icon above a small caption, calling
 * onClick when any part of the column is tapped.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** One quick action of the dashboard: an icon in a tinted circle above its title. */
@Composable
internal fun AdminQuickActionButton(icon: ImageVector, title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8dp padding lies inside the tap area and the whole
    // padded column responds.
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 48dp circle is the primary orange at 10% alpha, which sets off the full-strength
        // orange tint of the icon drawn on top.
        Box(
            modifier = Modifier.size(48.dp).background(DesignSystem.primaryOrange.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The title doubles as the content description, so accessibility services announce the
            // same text as the caption below.
            Icon(icon, contentDescription = title, tint = DesignSystem.primaryOrange)
        }
        Text(title, color = DesignSystem.textPrimary, fontSize = 12.sp)
    }
}
