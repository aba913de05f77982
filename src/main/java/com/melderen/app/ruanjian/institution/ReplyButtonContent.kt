/*
 * Fills a button's row with a small reply icon, a 4dp gap and a short label. The label's wording
 * depends on whether the review already has an institution reply.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.ReviewManagementDatabase

/**
 * 回复按钮内容
 */
@Composable
internal fun RowScope.ReplyButtonContent(review: ReviewManagementDatabase.UnifiedReviewRecord) {
    // The description is null because the text beside the icon already names the action.
    Icon(
        imageVector = Icons.Default.Reply,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    Spacer(modifier = Modifier.width(4.dp))
    // A non-null institutionReply switches the label to the edit wording, and null keeps the plain
    // reply wording.
    Text(
        text = if (review.institutionReply != null) "修改回复" else "回复",
        fontSize = 12.sp
    )
}
