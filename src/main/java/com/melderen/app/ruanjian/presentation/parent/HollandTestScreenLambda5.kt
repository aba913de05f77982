package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * HollandTestScreen：答题阶段描边按钮"上一题"的内容
 */
internal val HollandTestScreenLambda5: @Composable RowScope.() -> Unit = {
  Text(text = "上一题")
}
