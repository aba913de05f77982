/*
 * Stateless login and registration forms: the caller owns every field value, the password-visible
 * flag and the SMS countdown, and each change is reported through its own callback. LoginForm uses
 * isAdminLogin to choose between account plus password and phone plus SMS code. RegisterForm shows
 * all registration fields and one role chip per UserRole. Both forms use FormField for plain
 * single-line inputs and SmsCodeRow for the code input and its send button.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.core.UserRole

/**
 * 登录表单：普通用户为手机号+短信验证码，管理员为账号+密码
 */
@Composable
fun LoginForm(
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    smsCode: String,
    onSmsCodeChange: (String) -> Unit,
    isPasswordVisible: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    isAdminLogin: Boolean,
    countdown: Int,
    onGetSmsCode: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The admin branch uses phoneNumber and onPhoneNumberChange for the account name; smsCode,
        // countdown and onGetSmsCode are ignored in this branch.
        if (isAdminLogin) {
            FormField(phoneNumber, onPhoneNumberChange, "管理员账号")
            // PasswordVisualTransformation only masks what is drawn; onPasswordChange still
            // receives the plain text.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                label = { Text("密码") },
                singleLine = true,
                visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = LoginPasswordToggle(onPasswordVisibleChange, isPasswordVisible)) {
                        // The trailing () invokes the function that LoginPasswordVisibilityIcon
                        // returns, so the icon depends only on the current flag.
                        LoginPasswordVisibilityIcon(isPasswordVisible)()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            // The phone keyboard type only changes the soft keyboard layout; nothing here stops
            // other characters from being entered.
            FormField(phoneNumber, onPhoneNumberChange, "手机号", KeyboardType.Phone)
            SmsCodeRow(smsCode, onSmsCodeChange, countdown, onGetSmsCode)
        }
    }
}

/**
 * 注册表单：用户名、手机号、验证码、密码与确认密码、昵称、邮箱和角色
 */
@Composable
fun RegisterForm(
    username: String,
    onUsernameChange: (String) -> Unit,
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    smsCode: String,
    onSmsCodeChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    nickname: String,
    onNicknameChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    selectedRole: String,
    onSelectedRoleChange: (String) -> Unit,
    isPasswordVisible: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    countdown: Int,
    onGetSmsCode: () -> Unit
) {
    // Computed once so that the password and confirm fields mask or reveal together, driven by the
    // single flag.
    val transformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FormField(username, onUsernameChange, "用户名")
        FormField(phoneNumber, onPhoneNumberChange, "手机号", KeyboardType.Phone)
        SmsCodeRow(smsCode, onSmsCodeChange, countdown, onGetSmsCode)
        OutlinedTextField(
            value = password,
            onValueChange = onPasswordChange,
            label = { Text("密码") },
            singleLine = true,
            visualTransformation = transformation,
            trailingIcon = {
                IconButton(onClick = RegisterPasswordToggle(onPasswordVisibleChange, isPasswordVisible)) {
                    RegisterPasswordVisibilityIcon(isPasswordVisible)()
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        // No visibility toggle of its own, and the match with password is not checked here; both
        // depend on the caller.
        OutlinedTextField(
            value = confirmPassword,
            onValueChange = onConfirmPasswordChange,
            label = { Text("确认密码") },
            singleLine = true,
            visualTransformation = transformation,
            modifier = Modifier.fillMaxWidth()
        )
        FormField(nickname, onNicknameChange, "昵称")
        FormField(email, onEmailChange, "邮箱", KeyboardType.Email)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per UserRole, in declaration order. Selection compares display names, so
            // selectedRole must hold a displayName; any other string, e.g. "", leaves every chip
            // unselected.
            UserRole.values().forEach { role ->
                FilterChip(
                    selected = selectedRole == role.displayName,
                    onClick = { onSelectedRoleChange(role.displayName) },
                    label = { Text(role.displayName) }
                )
            }
        }
    }
}

/**
 * Full-width, single-line field; keyboardType defaults to Text and sets only the soft keyboard
 * layout.
 */
@Composable
private fun FormField(value: String, onValueChange: (String) -> Unit, label: String, keyboardType: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * 验证码输入框与获取按钮；倒计时未结束时按钮不可用
 */
@Composable
private fun SmsCodeRow(smsCode: String, onSmsCodeChange: (String) -> Unit, countdown: Int, onGetSmsCode: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the code field take the width the button leaves free.
        OutlinedTextField(
            value = smsCode,
            onValueChange = onSmsCodeChange,
            label = { Text("验证码") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f)
        )
        // The button is enabled only at exactly 0. For example, countdown 45 shows a disabled
        // "45s", and 0 shows an enabled 获取验证码. The caller must decrement the countdown, because
        // this row only reads it.
        TextButton(onClick = onGetSmsCode, enabled = countdown == 0) {
            Text(if (countdown > 0) "${countdown}s" else "获取验证码")
        }
    }
}
