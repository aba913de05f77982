package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 今日统计卡片项
 *
 * 用作教师端首页 LazyColumn 中的列表项
 */
@Suppress("unused")
val todayStatisticsCardItem: @Composable LazyItemScope.() -> Unit = {
    TodayStatisticsCard()
}
