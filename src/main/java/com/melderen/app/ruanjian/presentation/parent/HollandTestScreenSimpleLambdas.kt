/*
 * Keeps small composable lambdas for a test screen as top-level values, so that callers can hand
 * them straight to layout and button content slots without rebuilding them on each recomposition.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 简单 lambda 提取
val hollandTestScreenSimpleLambda1: @Composable () -> Unit = { 
    androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
}

/**
 * Sets only a height of 16 dp and no width, so this spacer adds a vertical gap only.
 */
val hollandTestScreenSimpleLambda2: @Composable () -> Unit = { 
    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
}

/**
 * Modifier.weight exists only inside RowScope, which is why this value needs a RowScope receiver.
 * A weight of 1f takes all the width left after the unweighted children, which pushes later items
 * to the row's far end.
 */
val hollandTestScreenSimpleLambda3: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { 
    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
}

/**
 * The RowScope receiver matches the content parameter of a Material3 Button, so this value can be
 * passed as a button's label directly.
 */
val hollandTestScreenSimpleLambda4: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { 
    androidx.compose.material3.Text("开始测试")
}

val hollandTestScreenSimpleLambda5: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { 
    androidx.compose.material3.Text("上一题")
}

/**
 * The icon has no content description because the text label beside it already states the action.
 * The 8 dp spacer separates the icon from that text.
 */
val hollandTestScreenSimpleLambda6: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { 
    androidx.compose.material3.Icon(
        androidx.compose.material.icons.Icons.Default.Refresh,
        contentDescription = null
    )
    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
    androidx.compose.material3.Text(
        "重新测试",
        fontSize = 16.sp
    )
}
