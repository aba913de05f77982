/*
 * Supplies a back-arrow IconButton as a composable lambda object. Each click invokes the onBack
 * callback given at construction.
 */
package com.melderen.app.ruanjian.flower

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class FlowerTransactionBackButton(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
