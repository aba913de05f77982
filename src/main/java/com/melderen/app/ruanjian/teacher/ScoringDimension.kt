/*
 * One scoring dimension for display: its name, description and Compose vector icon.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.ui.graphics.vector.ImageVector

data class ScoringDimension(
    val name: String,
    val description: String,
    val icon: ImageVector
)
