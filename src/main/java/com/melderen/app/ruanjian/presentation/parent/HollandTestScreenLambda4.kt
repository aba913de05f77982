package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * HollandTestScreen："开始测试"按钮的内容
 */
internal val HollandTestScreenLambda4: @Composable RowScope.() -> Unit = {
  Text(text = "开始测试")
}
