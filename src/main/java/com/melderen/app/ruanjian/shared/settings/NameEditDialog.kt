package com.melderen.app.ruanjian.shared.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * 修改姓名：输入框从当前姓名开始，"确定"把输入交给 onConfirm。
 */
@Composable
internal fun NameEditDialog(currentName: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val newName = remember { mutableStateOf(currentName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("修改姓名") },
        text = {
            OutlinedTextField(
                value = newName.value,
                onValueChange = remember { NameEditDialogNameChangeHandler(newName) },
                label = { Text("姓名") },
                singleLine = true
            )
        },
        confirmButton = { TextButton(onClick = NameEditDialogConfirmAction(onConfirm, newName)) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
