package com.melderen.app.ruanjian.presentation.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable 单例类用于缓存 lambda 表达式，避免每次重组时重新创建 lambda 实例
 */
internal object ComposableSingletonsAdminDashboardKt1 {
    
    // 缓存 lambda 表达式 - item 1
    @JvmField
    val lambda1: @Composable() LazyItemScope.() -> Unit = {
        SectionTitle(title = "代办事项")
    }
}
