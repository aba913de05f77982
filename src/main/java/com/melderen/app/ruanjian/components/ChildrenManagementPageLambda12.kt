/*
 * Holds a shared back-arrow icon with the description "返回" (back); it has no tint, so it takes the
 * surrounding content colour.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ChildrenManagementPageLambda12 {
    val lambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "返回"
        )
    }
}
