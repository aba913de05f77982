/*
 * Holds a shared composable for a close icon tinted with DesignSystem.textSecondary; "关闭" (close)
 * is its description for screen readers.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal object ChildrenManagementPageLambda11 {
    val lambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            tint = DesignSystem.textSecondary
        )
    }
}
