/*
 * Supplies a lazy-list item made up only of TeacherFlowerUsageGuideCard, called with no arguments.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表项:鲜花使用说明卡片
 */
internal object ComposableSingletonsTeacherHomeScreensKt73 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    TeacherFlowerUsageGuideCard()
  }
}
