package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import java.util.Date

// Builds a sample income record from the item index.
@Composable
internal fun LazyItemScope.IncomeRecordItem(
    teacherId: String,
    index: Int,
) {
  // Values scale with index: index 2 gives amount 400.0, platform fee 40.0, net 360.0 and a date two days
  // back.
  val detail =
      IncomeDetail(
          id = index.toString(),
          teacherId = teacherId,
          recordId = "r$index",
          studentName = "学生${index + 1}",
          subject = listOf("数学", "英语", "物理", "化学", "生物")[index % 5],
          date = Date(System.currentTimeMillis() - index * 86_400_000L),
          amount = 300.0 + index * 50,
          platformFee = 30.0 + index * 5,
          netIncome = 270.0 + index * 45,
          status = if (index < 2) IncomeStatus.SETTLED else IncomeStatus.PENDING,
      )
  // Only the first two records are settled; the rest are pending.
  IncomeRecordCard(detail)
}
