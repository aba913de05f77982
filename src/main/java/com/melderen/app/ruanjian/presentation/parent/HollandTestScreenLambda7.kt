package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * HollandTestScreen：结果阶段"重新测试"按钮的内容（图标 + 文字）
 */
internal val HollandTestScreenLambda7: @Composable RowScope.() -> Unit = {
  Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
  Spacer(modifier = Modifier.width(8.dp))
  Text(text = "重新测试", fontSize = 16.sp)
}
