/*
 * Renders the subject of an InstitutionReviewWithReply as small orange text in the professional
 * font, padded 6dp by 2dp.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * The ColumnScope receiver means this can only be called inside a Column's content, and only the
 * subject is shown from the review.
 */
@Composable
fun ColumnScope.InstitutionReviewCardWithReplyContent(
    review: InstitutionReviewWithReply
) {
    // 学科标签
    Text(
        text = review.subject,
        color = DesignSystem.primaryOrange,
        fontSize = 10.sp,
        fontFamily = professionalFont,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
