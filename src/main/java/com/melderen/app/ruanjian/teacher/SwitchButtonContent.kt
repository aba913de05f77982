package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 切换按钮内容定义
 *
 * 包含文字标签和箭头图标
 */
@Suppress("unused")
val switchButtonContent: @Composable RowScope.() -> Unit = {
    Text("切换", fontSize = 12.sp, fontFamily = professionalFont)
    Icon(
        Icons.Default.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
}
