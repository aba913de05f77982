/*
 * Renders a certification review form with a heading from the type's display name, a comment
 * field, and three equal-width buttons. The comment text lives in caller-owned state, so it
 * survives recomposition. Dismiss gets no text, while reject and approve receive the comment as it
 * stands at the click.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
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

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
private fun ColumnScope.ReviewCertificationContent(
    certificationType: InstitutionTeacherCertificationType,
    comments: MutableState<String>,
    onDismiss: () -> Unit,
    onReject: (String) -> Unit,
    onApprove: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            "审核${certificationType.displayName}",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary
        )

        // Each keystroke writes back into the caller's state, which feeds value. maxLines limits
        // the visible height to four lines, not the text length.
        OutlinedTextField(
            value = comments.value,
            onValueChange = { comments.value = it },
            label = { Text("审核意见") },
            placeholder = { Text("请输入审核意见") },
            modifier = Modifier.fillMaxWidth(),
            maxLines = 4
        )

        // weight(1f) on all three buttons splits the width equally, so each button gets a third
        // however long its label is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            ) {
                Text("取消")
            }

            // comments.value is read inside the lambda, so reject gets the text at click time, or
            // an empty string if nothing was typed.
            OutlinedButton(
                onClick = { onReject(comments.value) },
                modifier = Modifier.weight(1f)
            ) {
                Text("引导修改")
            }

            // Passes text the same way as reject, but as a filled button with an accent-green
            // container.
            Button(
                onClick = { onApprove(comments.value) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.accentGreen)
            ) {
                Text("通过")
            }
        }
    }
}
