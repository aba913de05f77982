/*
 * Draws a back-arrow icon button that calls the caller's onBack lambda when tapped.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 返回导航按钮
 */
@Composable
internal fun BackNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // The content description gives screen readers a label for this icon-only button.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "返回"
        )
    }
}
