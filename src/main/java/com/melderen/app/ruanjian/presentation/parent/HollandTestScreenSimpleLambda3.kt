package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * HollandTestScreenSimple：描边按钮"取消"的内容
 */
internal val HollandTestScreenSimpleLambda3: @Composable RowScope.() -> Unit = {
  Text(text = "取消")
}
