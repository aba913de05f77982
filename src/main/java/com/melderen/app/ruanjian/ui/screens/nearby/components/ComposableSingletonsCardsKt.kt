package com.melderen.app.ruanjian.ui.screens.nearby.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Cached composable lambda (lambda-1) used in the cards:
 * the green "verified" badge icon.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Verified,
        contentDescription = "已认证",
        modifier = Modifier
            .size(18.dp)
            .padding(2.dp),
        tint = DesignSystem.accentGreen
    )
}
