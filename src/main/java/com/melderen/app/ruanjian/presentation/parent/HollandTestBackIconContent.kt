/*
 * Draws a gray back-arrow icon button that calls the supplied onBack when clicked, from a class
 * whose invoke is composable.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class HollandTestBackIconContent(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = androidx.compose.ui.graphics.Color.Gray
            )
        }
    }
}
