/*
 * Holds one privilege entry: its icon, title, description and whether it is available.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.ui.graphics.vector.ImageVector

data class InstitutionPrivilege(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val isAvailable: Boolean
)
