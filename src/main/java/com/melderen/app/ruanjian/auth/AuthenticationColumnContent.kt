/*
 * Shows the login or registration form inside the auth card, chosen by isLoginModeState, followed
 * by a submit button and a link to switch modes. Every field value lives in a MutableState owned
 * by the caller. Each form gets the current values plus setter lambdas that write back to those
 * states, so the phone, password, SMS code and password-visibility states are shared by both
 * modes. Click handlers come from AuthSubmitAction, AuthModeToggleAction and the send-code
 * helpers, which receive the states, coroutine scope and services directly. isLoadingState ties
 * the parts together: it disables the button and swaps its label for a spinner.
 */
package com.melderen.app.ruanjian.auth

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.network.auth.AuthApiService
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.utils.TokenManager
import kotlinx.coroutines.CoroutineScope

/**
 * 认证卡片内容，包含登录/注册表单、提交按钮和模式切换
 */
@Composable
fun ColumnScope.AuthenticationColumnContent(
    phoneNumberState: MutableState<String>,
    passwordState: MutableState<String>,
    smsCodeState: MutableState<String>,
    passwordVisibleState: MutableState<Boolean>,
    usernameState: MutableState<String>,
    confirmPasswordState: MutableState<String>,
    nicknameState: MutableState<String>,
    emailState: MutableState<String>,
    selectedRoleState: MutableState<String>,
    isLoginModeState: MutableState<Boolean>,
    isAdminLoginState: MutableState<Boolean>,
    countdownState: MutableIntState,
    scope: CoroutineScope,
    context: Context,
    authApiService: AuthApiService,
    isLoadingState: MutableState<Boolean>,
    tokenManager: TokenManager,
    onLoginSuccess: (String) -> Unit
) {
    // 主要内容
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Reading isLoginModeState.value here means a change from the mode toggle recomposes this
        // block and swaps which form is shown.
        if (isLoginModeState.value) {
            // The send-code handler is built fresh and invoked immediately on each tap. It gets
            // the phone, loading and countdown states so it works on the same values the form
            // displays.
            LoginForm(
                phoneNumber = phoneNumberState.value,
                onPhoneNumberChange = { phoneNumberState.value = it },
                password = passwordState.value,
                onPasswordChange = { passwordState.value = it },
                smsCode = smsCodeState.value,
                onSmsCodeChange = { smsCodeState.value = it },
                isPasswordVisible = passwordVisibleState.value,
                onPasswordVisibleChange = { passwordVisibleState.value = it },
                isAdminLogin = isAdminLoginState.value,
                countdown = countdownState.intValue,
                onGetSmsCode = {
                    SendSmsCodeClick(scope, context, phoneNumberState, authApiService, isLoadingState, countdownState).invoke()
                }
            )
        } else {
            // Registration uses SendCodeClick rather than SendSmsCodeClick, but with the same
            // arguments. The countdown state is shared with the login form, so a countdown started
            // in one mode is still shown after switching.
            RegisterForm(
                username = usernameState.value,
                onUsernameChange = { usernameState.value = it },
                phoneNumber = phoneNumberState.value,
                onPhoneNumberChange = { phoneNumberState.value = it },
                smsCode = smsCodeState.value,
                onSmsCodeChange = { smsCodeState.value = it },
                password = passwordState.value,
                onPasswordChange = { passwordState.value = it },
                confirmPassword = confirmPasswordState.value,
                onConfirmPasswordChange = { confirmPasswordState.value = it },
                nickname = nicknameState.value,
                onNicknameChange = { nicknameState.value = it },
                email = emailState.value,
                onEmailChange = { emailState.value = it },
                selectedRole = selectedRoleState.value,
                onSelectedRoleChange = { selectedRoleState.value = it },
                isPasswordVisible = passwordVisibleState.value,
                onPasswordVisibleChange = { passwordVisibleState.value = it },
                countdown = countdownState.intValue,
                onGetSmsCode = {
                    SendCodeClick(scope, context, phoneNumberState, authApiService, isLoadingState, countdownState).invoke()
                }
            )
        }


        // AuthSubmitAction is called on every recomposition to produce the onClick lambda. It
        // receives the state holders themselves, not their values, so it reads whatever the fields
        // hold at click time.
        Button(
        onClick = AuthSubmitAction(
            scope, authApiService, context, tokenManager, isLoadingState, isLoginModeState,
            isAdminLoginState, phoneNumberState, passwordState, smsCodeState, onLoginSuccess,
            confirmPasswordState, usernameState, nicknameState, emailState, selectedRoleState
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = !isLoadingState.value && (
            if (isLoginModeState.value) {
                // An admin login needs only a non-empty phone and password; the phone length is
                // not checked on this path.
                if (isAdminLoginState.value) {
                    phoneNumberState.value.isNotEmpty() && passwordState.value.isNotEmpty()
                } else {
                    // A normal login needs exactly 11 characters in the phone field plus a
                    // non-empty code. For example, "1380013800" has 10 characters, so the button
                    // stays disabled.
                    phoneNumberState.value.length == 11 && smsCodeState.value.isNotEmpty()
                }
            } else {
                // Registration checks the same 11-character phone rule and non-empty fields.
                // Nickname, email and role are not required. The button enables once password and
                // confirmation are both non-empty, even if they differ.
                usernameState.value.isNotEmpty() &&
                phoneNumberState.value.length == 11 &&
                smsCodeState.value.isNotEmpty() &&
                passwordState.value.isNotEmpty() &&
                confirmPasswordState.value.isNotEmpty()
            }
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = DesignSystem.primaryOrange
        )
    ) {
        // While loading, the button is both disabled by the enabled check above and shows a 20dp
        // white spinner in place of the text.
        if (isLoadingState.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
        // The label follows the current mode: 登录 in login mode, 注册 in register mode.
        Text(
            text = if (isLoginModeState.value) "登录" else "注册",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
        }
    }

    // 模式切换
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The prompt and the button text below both flip with isLoginModeState, so the link always
        // offers the other mode.
        Text(
            text = if (isLoginModeState.value) "还没有账号？" else "已有账号？",
            color = Color.Gray,
            fontSize = 14.sp
        )
        // AuthModeToggleAction receives the mode state and seven field states. It does not receive
        // selectedRoleState, isAdminLoginState, passwordVisibleState or countdownState.
        TextButton(onClick = AuthModeToggleAction(isLoginModeState, phoneNumberState, passwordState, confirmPasswordState, smsCodeState, usernameState, nicknameState, emailState)) {
            Text(
                text = if (isLoginModeState.value) "注册" else "登录",
                color = DesignSystem.primaryOrange,
                fontSize = 14.sp
            )
        }
    }

    }
}
