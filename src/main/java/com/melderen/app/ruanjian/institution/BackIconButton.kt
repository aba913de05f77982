/*
 * Composable back-arrow icon button that calls onBack when tapped, for use in top bars.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackIconButton(
    onBack: Function0<Unit>
) {
    IconButton(
        onClick = onBack
    ) {
        // The content description gives screen readers a spoken label for the arrow.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "返回"
        )
    }
}
