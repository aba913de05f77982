/*
 * Renders the body of a dialog for leaving a message to one teacher: a centered title with the
 * teacher's name, a multi-line text field and a row of cancel and send buttons. The text lives in
 * a MutableState passed in by the caller, so the caller sees every edit and decides what happens
 * to the text after sending or dismissing. Cancel only calls onDismiss, while send passes the
 * current text to onSendMessage.
 */
package com.melderen.app.ruanjian.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Teacher

@Composable
internal fun ColumnScope.TeacherMessageDialogContent(
    teacher: Teacher,
    message: MutableState<String>,
    onDismiss: () -> Unit,
    onSendMessage: (String) -> Unit
) {
    Column(
        modifier = Modifier.Companion.padding(16.dp)
    ) {
        Text(
            text = "给${teacher.name}发送留言",
            fontSize = 18.sp,
            fontWeight = FontWeight.Companion.Bold,
            textAlign = TextAlign.Companion.Center,
            modifier = Modifier.Companion.fillMaxWidth()
        )
        Spacer(modifier = Modifier.Companion.height(16.dp))
        // Each keystroke writes straight into message, which recomposes the field and re-evaluates
        // the send button's enabled check below.
        OutlinedTextField(
            value = message.value,
            onValueChange = { message.value = it },
            label = { Text("留言内容") },
            placeholder = { Text("请输入给老师的留言...") },
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(120.dp),
            maxLines = 5,
        )
        Spacer(modifier = Modifier.Companion.height(16.dp))
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Companion.Top
        ) {
            // Both buttons take weight 1f, so they split the row's width equally after the 8.dp
            // gap.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.Companion.weight(1f)
            ) {
                Text("取消")
            }
            // Enabled only when the text holds a non-whitespace character, so "  " keeps it
            // disabled; the untrimmed text is what gets sent.
            Button(
                onClick = { onSendMessage(message.value) },
                modifier = Modifier.Companion.weight(1f),
                enabled = message.value.trim().isNotEmpty()
            ) {
                Text("发送留言")
            }
        }
    }
}
