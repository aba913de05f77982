package com.melderen.app.ruanjian.admin

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Composable content slot that draws an icon button calling onBack.
 */
@Composable
internal fun AdminFlowerBackButton(
    onBack: () -> Unit,
) {
    IconButton(onClick = onBack, content = ComposableSingletonsAdminFlowerManagementKt.lambda_2)
}
