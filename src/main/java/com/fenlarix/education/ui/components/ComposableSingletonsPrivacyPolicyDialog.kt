/*
 * Holds three capture-free composable lambdas for the privacy policy dialog: a close icon, and
 * cancel and agree labels. The RowScope receivers match Material3 button content slots.
 */
package com.fenlarix.education.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Capture-free composable lambdas of the privacy policy dialog
private val lambda1: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = "关闭")
}

private val lambda2: @Composable RowScope.() -> Unit = {
    Text("取消")
}

private val lambda3: @Composable RowScope.() -> Unit = {
    Text("我同意")
}
