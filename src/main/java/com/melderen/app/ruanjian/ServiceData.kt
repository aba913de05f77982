/*
 * Pairs a Compose icon, title and color with the callback to run on click.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ServiceData(
    val icon: ImageVector,
    val title: String,
    val color: Color,
    val onClick: () -> Unit
)
