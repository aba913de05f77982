/*
 * Shows a back-arrow icon inside an icon button whose click calls the supplied callback directly.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TeacherSettingsBackIcon(
    private val onBack: () -> Unit,
) {
    @Composable
    fun invoke() {
        IconButton(
            onClick = onBack,
        ) {
            // With a null content description, accessibility services get no label for this icon.
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
