package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * "确认支付"按钮展示 Lambda 常量
 * 
 * "确认支付"文本，大字体(18sp)，粗体
 */
val TeacherUpgradeScreenLambda2: @Composable () -> Unit = {
    Text("确认支付", fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
