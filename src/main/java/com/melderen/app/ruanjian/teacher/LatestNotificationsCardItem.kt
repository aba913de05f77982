package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 最新通知卡片项
 *
 * 用作教师端首页 LazyColumn 中的列表项
 */
@Suppress("unused")
val latestNotificationsCardItem: @Composable LazyItemScope.() -> Unit = {
    LatestNotificationsCard()
}
