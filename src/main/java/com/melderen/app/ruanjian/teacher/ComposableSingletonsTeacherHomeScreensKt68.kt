/*
 * Supplies a lazy-list item made up only of LatestNotificationsCard, called with no arguments
 * passed.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表项:最新通知卡片
 */
internal object ComposableSingletonsTeacherHomeScreensKt68 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    LatestNotificationsCard()
  }
}
