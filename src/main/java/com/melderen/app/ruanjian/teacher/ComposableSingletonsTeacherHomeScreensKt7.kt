/*
 * Wraps a lazy-list item in a full-width white card with 16dp rounded corners and 2dp resting
 * elevation. The card's body is filled by calling ComposableSingletonsTeacherHomeScreensKt6, so
 * that object decides what the card shows.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 列表项:白色圆角卡片
 */
internal object ComposableSingletonsTeacherHomeScreensKt7 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), elevation =
        CardDefaults.cardElevation(defaultElevation = 2.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
      // Inside Card's content lambda, this is the card's ColumnScope, so the content is laid out
      // in the card's vertical column.
      ComposableSingletonsTeacherHomeScreensKt6(this)
    }
  }
}
