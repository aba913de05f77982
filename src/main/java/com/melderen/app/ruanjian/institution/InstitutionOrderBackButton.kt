/*
 * Wraps the back callback in a Material 3 icon button that shows the filled back arrow, and runs
 * the callback when the button is tapped.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class InstitutionOrderBackButton(
    private val onBack: () -> Unit
) {
    @Composable
    fun invoke() {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
