/*
 * Builds one sample schedule card for a lazy-list row, deriving every field from the row index
 * alone.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表项:按序号生成的示例课程安排卡片
 */
internal object ComposableSingletonsTeacherHomeScreensKt67 {
  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    // Each index step moves the slot two hours later, so index 1 gives "11:00-12:00".
    val time = "${9 + index * 2}:00-${10 + index * 2}:00"
    val subject = listOf("数学", "英语", "物理", "化学")[index % 4]
    val student = "学生${index + 1}"
    // Even indexes are online with a null location and odd ones offline with a location; only
    // indexes 0 and 1 get an unfinished status.
    ScheduleCard(time = time, subject = subject, student = student, mode = if (index % 2 == 0) "线上" else "线下", location = if (index % 2 == 1) "福州市鼓楼区" else null, status = when (index) {
      0 -> "即将开始"
      1 -> "进行中"
      else -> "已完成"
    })
  }
}
