package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType

/**
 * 修改邮箱：输入框从当前邮箱开始，"确定"把输入原样交给 onConfirm。
 */
@Composable
internal fun EmailEditDialog(currentEmail: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val newEmail = remember { mutableStateOf(currentEmail) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("修改邮箱") },
        text = {
            OutlinedTextField(
                value = newEmail.value,
                onValueChange = remember { EmailEditDialogEmailChangeHandler(newEmail) },
                label = { Text("邮箱") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )
        },
        confirmButton = { TextButton(onClick = EmailEditDialogConfirmAction(onConfirm, newEmail)) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
