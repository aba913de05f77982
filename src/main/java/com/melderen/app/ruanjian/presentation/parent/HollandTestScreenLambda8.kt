package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * HollandTestScreen：描边按钮"重新排序"的内容（图标 + 文字）
 */
internal val HollandTestScreenLambda8: @Composable RowScope.() -> Unit = {
  Icon(imageVector = Icons.Default.Shuffle, contentDescription = null)
  Spacer(modifier = Modifier.width(8.dp))
  Text(text = "重新排序")
}
