/*
 * Back-arrow icon button that calls onBack on each tap.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun BackIconButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // A null contentDescription gives the icon no spoken label for accessibility services.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
