package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * HollandTestScreen：答题阶段"下一题"按钮的内容
 */
internal val HollandTestScreenLambda6: @Composable RowScope.() -> Unit = {
  Text(text = "下一题")
}
