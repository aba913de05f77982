package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 查看详情按钮内容定义
 *
 * 包含文字标签和右箭头图标
 */
@Suppress("unused")
val viewDetailsButtonContent: @Composable RowScope.() -> Unit = {
    Text("查看详情", fontSize = 12.sp)
    Icon(
        Icons.Default.ChevronRight,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}
