/*
 * Keeps composable lambdas for a message screen as top-level values to be passed into Material3
 * slots. They cover navigation and action icons, an icon button built from one of them, and the
 * hint for the message input, with design-system colors where they are tinted.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

// MessageScreenFixed 的 lambda
val messageScreenFixedLambda1: @Composable () -> Unit = { 
    Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回"
    )
}

/**
 * Not shown on its own here; it is the content of the IconButton in messageScreenFixedLambda3.
 */
val messageScreenFixedLambda2: @Composable () -> Unit = { 
    androidx.compose.material3.Icon(
        Icons.Default.MoreVert,
        contentDescription = "更多"
    )
}

/**
 * The RowScope receiver fits a top app bar's actions slot. The reference to
 * messageScreenFixedLambda2 is read only when this lambda runs, so the order in which the two
 * values are declared does not matter.
 */
val messageScreenFixedLambda3: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { 
    androidx.compose.material3.IconButton(
        onClick = { },
        content = messageScreenFixedLambda2
    )
}

/**
 * Tinted with the secondary text color so it sits quieter than the main content.
 */
val messageScreenFixedLambda4: @Composable () -> Unit = { 
    androidx.compose.material3.Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "更多",
        tint = DesignSystem.textSecondary
    )
}

/**
 * Meant as the input's placeholder. The secondary text color sets it apart from the text the user
 * types.
 */
val messageScreenFixedLambda5: @Composable () -> Unit = { 
    androidx.compose.material3.Text("输入消息...", color = DesignSystem.textSecondary)
}
