package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 查看课程表按钮内容定义
 *
 * 包含日历图标和文字标签
 */
@Suppress("unused")
val viewScheduleButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.CalendarToday,
        contentDescription = "查看课程表",
        modifier = Modifier.size(16.dp)
    )
    Spacer(Modifier.width(8.dp))
    Text("查看完整课程表", fontFamily = professionalFont)
}
