/*
 * Draws a back arrow button that calls the caller's onBack when tapped, holding no state of its
 * own.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackIconContent(onBack: () -> Unit) {
    IconButton(
        onClick = onBack
    ) {
        // The Chinese label serves as the icon's accessibility description.
        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
    }
}
