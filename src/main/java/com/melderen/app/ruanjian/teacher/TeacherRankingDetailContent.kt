/*
 * Renders a padded detail panel for one teacher's ranking: a heading, then three RankingDetailItem
 * rows for overall score, flower count and parent rating. The score rows read the held profile and
 * the flower row asks SharedDataRepository, each with a fallback when the profile is null.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 排名详情内容组件
 */
class TeacherRankingDetailContent(
    private val profile: TeacherProfile?
) {
    /**
     * Member extension on ColumnScope, so callers need this instance and a ColumnScope receiver
     * together; the receiver is not used in the body.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "排名详情",
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )

            // Prints the rating unrounded, or 4.5 without a profile.
            RankingDetailItem(
                Icons.Default.Star,
                "综合评分",
                "${profile?.rating ?: 4.5}分",
                DesignSystem.warningYellow
            )
            RankingDetailItem(
                Icons.Default.LocalFlorist,
                "鲜花数量",
                "${SharedDataRepository.getTeacherFlowerCount(profile?.id ?: "")}朵",
                DesignSystem.errorRed
            )
            // Same rating as the first row but rounded to one decimal in the default locale, e.g.
            // 4.56 shows 4.6分 here and 4.56分 above; the fallback here is 4.8.
            RankingDetailItem(
                Icons.Default.Star,
                "家长评价",
                "${"%.1f".format(profile?.rating ?: 4.8f)}分",
                DesignSystem.accentGreen
            )
        }
    }
}
