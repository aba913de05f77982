/*
 * Draws a clickable back-arrow icon button with a spoken label for accessibility.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun NavigationIconContent(onBack: () -> Unit) {
    // The click goes straight to onBack, and this composable keeps no state of its own.
    IconButton(onClick = onBack) {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = "返回"
        )
    }
}
