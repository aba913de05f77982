package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 取消按钮 Composable Lambda 常量
 * 
 * TextButton 中的"取消"文本，次要文字颜色
 */
val TeacherUpgradeScreenLambda10: @Composable RowScope.() -> Unit = {
    Text("取消", color = DesignSystem.textSecondary)
}
