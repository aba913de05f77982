/*
 * Draws the inside of a button that invests flowers: a flower icon, an 8 dp gap and a bold 14 sp
 * label. It has the same sizes and color rules as the purchase button content, so the two buttons
 * look alike.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This is a RowScope extension, so it must be called from a Row-scoped lambda such as a Button's
 * content. It never uses the scope's own members.
 */
@Composable
fun RowScope.TeacherHomeScreensInvestButtonContent() {
    // The 18 dp icon has no tint, so it is drawn in the ambient content color.
    Icon(
                    Icons.Default.LocalFlorist,
                    contentDescription = "投入鲜花",
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                // Color.Unspecified defers to the inherited content color, so the label follows
                // the enclosing button's colors.
                Text("投入鲜花", color = androidx.compose.ui.graphics.Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
