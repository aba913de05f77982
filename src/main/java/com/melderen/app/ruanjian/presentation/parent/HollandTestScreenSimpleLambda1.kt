package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * HollandTestScreenSimple：顶部栏标题
 */
internal val HollandTestScreenSimpleLambda1: @Composable () -> Unit = {
  Text(
    text = "霍兰德职业倾向测试",
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold,
  )
}
