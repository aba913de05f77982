package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 时长区域标题展示 Lambda 常量
 * 
 * "选择购买时长"标题文本，粗体大字体(18sp)
 */
val TeacherUpgradeScreenLambda5: @Composable LazyItemScope.() -> Unit = {
    Text("选择购买时长", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
