package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * 修改手机号：新手机号与验证码两个输入框；"确定"把新手机号交给 onConfirm，"获取验证码"不做任何事。
 */
@Composable
internal fun PhoneEditDialog(currentPhone: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val newPhone = remember { mutableStateOf(currentPhone) }
    val verificationCode = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("修改手机号") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = newPhone.value,
                    onValueChange = remember { PhoneEditDialogPhoneChangeHandler(newPhone) },
                    label = { Text("新手机号") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
                )
                OutlinedTextField(
                    value = verificationCode.value,
                    onValueChange = remember { PhoneEditDialogVerificationCodeChangeHandler(verificationCode) },
                    label = { Text("验证码") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    trailingIcon = { TextButton(onClick = PhoneEditDialogNoOpAction) { Text("获取验证码") } }
                )
            }
        },
        confirmButton = { TextButton(onClick = PhoneEditDialogConfirmAction(onConfirm, newPhone)) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
