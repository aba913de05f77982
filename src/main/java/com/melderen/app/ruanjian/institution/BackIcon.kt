/*
 * Draws the filled back-arrow icon; since no tint is given, Icon uses the surrounding content
 * color.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun BackIcon() {
    Icon(Icons.Default.ArrowBack, contentDescription = "返回")
}
