/*
 * Draws the inside of a purchase button: a shopping-cart icon, an 8 dp gap, then a bold 14 sp
 * label. Neither child sets its own color, so both follow the content color of whatever hosts
 * them.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * RowScope is the receiver, so this can only be called inside a Row-scoped lambda, such as a
 * Material Button's content, which places the children side by side.
 */
@Composable
fun RowScope.TeacherHomeScreensBuyButtonContent() {
    // With no tint given, the icon uses the current content color.
    Icon(
                    Icons.Default.ShoppingCart,
                    contentDescription = "购买鲜花",
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                // Color.Unspecified makes Text fall back to the style or the current content
                // color, so the label matches the icon.
                Text("购买鲜花", color = androidx.compose.ui.graphics.Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
