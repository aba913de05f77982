/*
 * Composable that draws a tab title as 16sp text with medium font weight, using the string exactly
 * as it is passed in.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TabTitleText(
    private val title: String
) {

    @Composable
    operator fun invoke() {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
