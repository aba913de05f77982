package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表项:待办卡片
 */
internal object ComposableSingletonsTeacherHomeScreensKt66 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    TodoCard()
  }
}
