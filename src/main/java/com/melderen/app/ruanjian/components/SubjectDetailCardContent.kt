/*
 * Renders one score record as a small centered card body: a shortened exam name above the score,
 * whose color shows which score band it falls in. As an extension on ColumnScope, it can only be
 * called from inside a Column content block.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.ScoreRecord
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 科目详情卡片内容 Composable。
 */
@Composable
internal fun ColumnScope.SubjectDetailCardContent(scoreRecord: ScoreRecord) {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // take(4) keeps at most the first four characters, so "Midterm" shows as "Midt" and
        // shorter names pass through whole.
        Text(
            text = scoreRecord.examName.take(4),
            color = DesignSystem.textSecondary,
            fontSize = 10.sp,
            fontFamily = professionalFont,
        )
        Text(
            text = scoreRecord.score.toString(),
            color = when {
                // Bands are tested from the top and the first match wins, so 95 is green, 85
                // orange, 72 blue and 69 red; boundary values such as 90 or 80 land in the higher
                // band.
                scoreRecord.score >= 90 -> DesignSystem.accentGreen
                scoreRecord.score >= 80 -> DesignSystem.primaryOrange
                scoreRecord.score >= 70 -> DesignSystem.secondaryBlue
                else -> DesignSystem.errorRed
            },
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = professionalFont,
        )
    }
}
