/*
 * Supplies the two icon lambdas for the children-management title bar: a back arrow tinted in the
 * primary text color and an add icon tinted in primary orange, each with a content description for
 * screen readers.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 孩子管理页标题栏按钮的图标：返回与添加孩子
 */
internal object ChildrenManagementPageIcons {
    val `lambda-2`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = DesignSystem.textPrimary)
    }
    val `lambda-3`: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = "添加孩子", tint = DesignSystem.primaryOrange)
    }
}
