package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 标题展示 Lambda 常量
 * 
 * "会员升级"标题文本，粗体大字体(18sp)
 */
val TeacherUpgradeScreenLambda1: @Composable () -> Unit = {
    Text("会员升级", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
