package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 返回按钮展示 Lambda 常量
 * 
 * 返回按钮内的返回箭头图标
 */
val TeacherUpgradeScreenLambda3: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "返回", tint = DesignSystem.textPrimary)
}
