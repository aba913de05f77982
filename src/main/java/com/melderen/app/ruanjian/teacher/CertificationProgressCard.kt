/*
 * Draws a white card showing how many certification items a teacher profile has completed. It
 * collects the shared per-teacher progress map as Compose state, so the card recomposes whenever
 * the repository publishes new counts. It then looks up the count for the profile's id and renders
 * a progress bar, an "n/total" label and, while the count is below the total, a hint.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.SharedDataRepository

class CertificationProgressCard(
    private val profile: TeacherProfile?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // 读取认证进度
        val progressMap by SharedDataRepository.teacherCertificationProgress.collectAsState()
        // A null profile, a null id or an id missing from the map all fall back to 0, so a teacher
        // with no recorded progress sees an empty bar and "0/total".
        val currentProgress = profile?.id?.let { progressMap[it] } ?: 0

        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            modifier = Modifier.fillMaxWidth(1f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = null
        ) {
            // The count of submitted items is shown against the number of certification types, in
            // the bar, the "n/total" label and the hint condition below.
            val progress = currentProgress
            // values() returns every constant of the enum, so adding a certification type raises
            // the denominator used by the bar, the label and the hint check.
            val totalCount = CertificationType.values().size
            Column(Modifier.padding(16.dp)) {
                Text(
                    text = "认证进度",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp)
                )
                // Both operands are converted to Float before dividing, because integer division
                // would turn every partial count into 0; with 2 of 4 types done, 2f / 4f gives
                // 0.5, a half-filled bar.
                LinearProgressIndicator(
                    progress = (progress.toFloat() / totalCount.toFloat()),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = Color(1106935040L),
                    trackColor = Color.LightGray,
                    strokeCap = ProgressIndicatorDefaults.LinearStrokeCap
                )
                Spacer(Modifier.height(8.dp))
                // The label is built by plain concatenation. For example, a count of 3 yields "3/6
                // 项已完成".
                Text(
                    text = progress.toString().plus("/").plus(totalCount.toString())
                        .plus(" 项已完成"),
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray,
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 8.dp)
                )
                // The hint is shown only while the count is below the total and disappears once
                // the count reaches it; with 3 of 6 it shows, with 6 of 6 it does not.
                if (progress < totalCount) {
                    Text(
                        text = "请完成所有认证项目以获得完整的老师认证",
                        style = MaterialTheme.typography.bodySmall,
                        color = Color.Gray
                    )
                }
            }
        }
    }
}
