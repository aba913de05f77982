/*
 * Wraps backButtonIcon in a Material 3 IconButton that calls onBack when tapped.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackButtonContent(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        backButtonIcon()
    }
}
