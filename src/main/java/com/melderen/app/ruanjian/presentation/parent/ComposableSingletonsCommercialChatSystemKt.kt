/*
 * Holds ready-made composable lambdas for the commercial chat screen's top bar and input field: a
 * back icon, an overflow menu icon, an add icon and placeholder text. Each is stored once as a
 * val, so screens pass the same instance to Compose slots.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

object `ComposableSingletons$CommercialChatSystemKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack, 
            contentDescription = "返回"
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = "更多")
    }

    /**
     * Uses lambda_2 as the IconButton content, so the MoreVert icon is defined in one place. The
     * RowScope receiver fits row-scoped slots such as top bar actions.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = { }, 
            content = `ComposableSingletons$CommercialChatSystemKt`.lambda_2
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Default.Add,
            contentDescription = "更多",
            tint = DesignSystem.textSecondary
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Text(
            "输入消息...",
            color = DesignSystem.textSecondary
        )
    }
}
