/*
 * Shows a quick reply in the theme's primary orange at 12 sp, padded 12 dp horizontally and 6 dp
 * vertically. As a ColumnScope extension it can only be called inside column-scoped content, such
 * as a card's body.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun ColumnScope.ReplyText(reply: String) {
    Text(
        text = reply,
        color = DesignSystem.primaryOrange,
        fontSize = 12.sp,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
    )
}
