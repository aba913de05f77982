/*
 * Draws the body of a batch-approval dialog card: a title, a count of the selected teachers, a
 * multi-line comment field and a pair of cancel and confirm buttons. The comment text lives in a
 * MutableState owned by the caller. The field reads that state through batchApprovalComments and
 * passes each edit to BatchApprovalCommentsChange. Confirming hands the selected teacher set and
 * the same state to BatchApprovalConfirmAction, which is given onApprove. Cancelling only calls
 * onDismiss.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class BatchApprovalDialogCardContent(
    private val selectedTeachers: Set<String>,
    private val comments: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onApprove: (Set<String>, String) -> Unit
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "批量审核",
                color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The number shown is the size of the selected set, so choosing three teachers reads
            // as 3, and an empty selection still renders the sentence with 0.
            Text(
                text = "即将为 ${selectedTeachers.size} 位教师的所有待审核认证项目执行批量通过操作。",
                color = DesignSystem.textSecondary, fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = batchApprovalComments(comments),
                onValueChange = remember(comments) { BatchApprovalCommentsChange(comments) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("审核意见") },
                placeholder = { Text("请输入审核意见（可选）") },
                minLines = 3
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row's width equally on either
                // side of the 12dp gap.
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("取消") }
                // The confirm action receives the state object itself rather than a copied string,
                // and a new action instance is built on every recomposition.
                Button(onClick = BatchApprovalConfirmAction(onApprove, selectedTeachers, comments), modifier = Modifier.weight(1f)) { Text("批量通过") }
            }
        }
    }
}
