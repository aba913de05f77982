/*
 * An icon button showing a back arrow that runs the caller's onBack when tapped, with "返回" as its
 * accessibility description.
 */
package com.melderen.app.ruanjian.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun MapScreenBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回")
    }
}
