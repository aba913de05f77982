/*
 * Shows a review's `subject` as a small orange label with slight padding. Like the rating content,
 * `invoke` is a member extension on `ColumnScope`, so it runs only with an instance inside a
 * Column, and it adds a single `Text` to that Column.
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

private class InstitutionReviewSubjectContent(private val review: InstitutionReview) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = review.subject,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = DesignSystem.primaryOrange,
            fontSize = 10.sp,
            fontFamily = professionalFont
        )
    }
}
