/*
 * Supplies a lazy-list item that draws nothing but a fixed 20dp-tall spacer, adding empty vertical
 * room wherever it is placed in the list.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 列表项:底部间距
 */
internal object ComposableSingletonsTeacherHomeScreensKt69 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    Spacer(modifier = Modifier.height(20.dp))
  }
}
