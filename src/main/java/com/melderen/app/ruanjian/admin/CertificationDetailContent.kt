/*
 * Renders the detail panel for one certification record: a bold title, a scrolling list of its
 * materials built by CertificationDetailLazyContent, and controls chosen by the record's status.
 * Pending records get an optional review-comment field and reject and approve buttons, all tied to
 * the caller-owned reviewComments state and the onReview callback. Every other status shows only a
 * close button that calls onDismiss.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationStatus
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class CertificationDetailContent(
    private val record: CertificationRecord,
    private val reviewComments: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val onReview: (CertificationStatus, String) -> Unit,
) {

    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "${record.certificationType.displayName} - 认证资料详情",
                color = DesignSystem.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f) gives the list only the height left after the title and controls, so the
            // buttons stay on screen however many items the record has.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = CertificationDetailLazyContent(record, context),
            )

            // Only PENDING records can be reviewed here; every other status falls through to the
            // close-only branch.
            if (record.status == CertificationStatus.PENDING) {
                Spacer(modifier = Modifier.height(16.dp))

                // Each edit goes through ReviewCommentsChange into the caller-held state, so the
                // text outlives recomposition; the label marks it optional, so an empty comment is
                // allowed.
                OutlinedTextField(
                    value = reviewComments.value,
                    onValueChange = ReviewCommentsChange(reviewComments),
                    label = { Text("审核意见（可选）") },
                    modifier = Modifier.fillMaxWidth(),
                    minLines = 2,
                )

                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons receive the same onReview callback and comment state; the
                    // status each one reports is decided inside RejectClickAction and
                    // ApproveClickAction.
                    OutlinedButton(
                        onClick = RejectClickAction(onReview, reviewComments),
                        modifier = Modifier.weight(1f),
                    ) {
                        Text("拒绝")
                    }

                    Button(
                        onClick = ApproveClickAction(onReview, reviewComments),
                        modifier = Modifier.weight(1f),
                    ) {
                        Text("通过")
                    }
                }
            } else {
                // Non-pending records are read-only: this button only calls onDismiss.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("关闭")
                }
            }
        }
    }
}
