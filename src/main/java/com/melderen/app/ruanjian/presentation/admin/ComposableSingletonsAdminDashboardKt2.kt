package com.melderen.app.ruanjian.presentation.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable 单例类用于缓存 lambda 表达式，避免每次重组时重新创建 lambda 实例
 */
internal object ComposableSingletonsAdminDashboardKt2 {
    
    // 缓存 lambda 表达式 - item 2
    @JvmField
    val lambda2: @Composable() LazyItemScope.() -> Unit = {
        AdminQuickActions()
    }
}
