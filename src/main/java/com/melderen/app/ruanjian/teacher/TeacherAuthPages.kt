/*
 * Teacher login and registration. TeacherAuthScreen switches between the two pages with a
 * remembered flag. Each page keeps its field values in remembered MutableStates and passes the
 * states, not their values, to small handler factories and to the setter and getter functions at
 * the top. Login hands all checks and the success callback to TeacherLoginPageSubmit. Registration
 * checks its two steps inline, then calls RegistrationSuccessHandler with the phone state.
 */
package com.melderen.app.ruanjian.teacher

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.launch

// Field setters and readers of the login and register pages' states.
fun setLoginPhoneNumber(state: MutableState<String>, value: String) { state.value = value }
/**
 * Each getter reads .value, so calling one during composition subscribes the caller to that state
 * like any direct read.
 */
fun getLoginPhoneNumber(state: MutableState<String>): String = state.value
fun setLoginUsername(state: MutableState<String>, value: String) { state.value = value }
fun getLoginUsername(state: MutableState<String>): String = state.value
fun setLoginPassword(state: MutableState<String>, value: String) { state.value = value }
fun getLoginPassword(state: MutableState<String>): String = state.value
fun setLoginAgreedToTerms(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun getLoginAgreedToTerms(state: MutableState<Boolean>): Boolean = state.value
fun setLoginShowPassword(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun getLoginShowPassword(state: MutableState<Boolean>): Boolean = state.value
fun setRegisterPhoneNumber(state: MutableState<String>, value: String) { state.value = value }
fun setRegisterPassword(state: MutableState<String>, value: String) { state.value = value }
fun setRegisterShowPassword(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun getRegisterShowPassword(state: MutableState<Boolean>): Boolean = state.value

/**
 * 教师登录 / 注册。Login reports "teacher_<millis>" through onLoginSuccess; registration reports
 * the new teacher's phone through onRegistrationSuccess.
 */
@Composable
fun TeacherAuthScreen(
    onLoginSuccess: (String) -> Unit,
    onRegistrationSuccess: (String) -> Unit
) {
    // Plain remember is not saved across activity recreation, so a configuration change returns to
    // the login page with empty fields.
    var register by remember { mutableStateOf(false) }
    if (register) {
        // Going back clears the flag. The register page leaves composition and its remembered
        // fields are discarded, so returning starts at step 1.
        TeacherRegisterPage(onRegistrationSuccess = onRegistrationSuccess, onBack = { register = false })
    } else {
        TeacherLoginPage(onLoginSuccess = onLoginSuccess, onRegisterClick = { register = true })
    }
}

@Composable
fun TeacherLoginPage(onLoginSuccess: (String) -> Unit, onRegisterClick: () -> Unit) {
    val context = LocalContext.current
    val phoneNumber = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    val agreedToTerms = remember { mutableStateOf(false) }
    // verticalScroll is applied before padding, so the 24 dp padding scrolls together with the
    // content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("教师登录", color = DesignSystem.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            value = phoneNumber.value,
            onValueChange = TeacherLoginPagePhoneNumberChanged(phoneNumber),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("手机号") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        OutlinedTextField(
            value = username.value,
            onValueChange = TeacherLoginPageUsernameChanged(username),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("用户名") }
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = TeacherLoginPagePasswordChanged(password),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("密码") },
            visualTransformation = if (getLoginShowPassword(showPassword)) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { TeacherLoginPasswordToggle(showPassword) }
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = agreedToTerms.value, onCheckedChange = TeacherLoginPageAgreeToTerms(agreedToTerms))
            Text("我已阅读并同意用户协议和隐私政策", fontSize = 13.sp, color = DesignSystem.textSecondary)
        }
        // The states themselves are passed, so TeacherLoginPageSubmit reads the field values at
        // click time rather than at composition.
        Button(
            onClick = TeacherLoginPageSubmit(onLoginSuccess, context, phoneNumber, username, password, agreedToTerms),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
        ) { Text("登录") }
        TextButton(onClick = onRegisterClick, modifier = Modifier.fillMaxWidth()) { Text("没有账号？注册成为教师", color = DesignSystem.primaryOrange) }
    }
}

/**
 * Two steps: 1 phone, SMS code (60 s resend countdown) and password twice; 2 the city. 下一步 moves on
 * only with an 11-digit phone, a code and matching passwords; 完成注册 only with a city.
 */
@Composable
fun TeacherRegisterPage(onRegistrationSuccess: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The step is 1 or 2: step 1 shows the account fields and step 2 the city picker.
    val currentStep = remember { mutableStateOf(1) }
    val phoneNumber = remember { mutableStateOf("") }
    val verificationCode = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    // Zero means no countdown is running, which is also what re-enables the code button.
    val countdown = remember { mutableStateOf(0) }
    var city by remember { mutableStateOf("") }
    var showCityDialog by remember { mutableStateOf(false) }
    // The phone must be exactly 11 characters, all digits. "1380000000" (10 characters) and
    // "138-0000-000" both fail. Char.isDigit also accepts non-ASCII decimal digits.
    val phoneValid = phoneNumber.value.length == 11 && phoneNumber.value.all { it.isDigit() }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TeacherRegistrationBackButton(onBack)
            Text("教师注册", color = DesignSystem.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        RegistrationStepIndicatorContent(currentStep)
        if (currentStep.value == 1) {
            OutlinedTextField(
                value = phoneNumber.value,
                onValueChange = TeacherRegisterPagePhoneNumberChanged(phoneNumber),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("手机号") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = verificationCode.value,
                    onValueChange = VerificationCodeChangeHandler(verificationCode),
                    modifier = Modifier.weight(1f),
                    label = { Text("验证码") }
                )
                // startCountdown runs in rememberCoroutineScope, so it is cancelled if the page
                // leaves composition. The button stays disabled until the phone is valid and the
                // countdown has reached 0.
                TextButton(
                    onClick = { scope.launch { startCountdown(countdown) } },
                    enabled = phoneValid && countdown.value == 0
                ) { Text(if (countdown.value > 0) "${countdown.value}秒" else "获取验证码") }
            }
            OutlinedTextField(
                value = password.value,
                onValueChange = TeacherRegisterPagePasswordChanged(password),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("密码") },
                visualTransformation = if (getRegisterShowPassword(showPassword)) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = { IconButton(onClick = TeacherRegisterPageTogglePassword(showPassword)) { TeacherRegisterPasswordVisibilityIcon(showPassword) } }
            )
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = ConfirmPasswordChangeHandler(confirmPassword),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("确认密码") },
                visualTransformation = PasswordVisualTransformation()
            )
            Button(
                onClick = {
                    if (phoneValid && verificationCode.value.isNotBlank() && password.value.isNotBlank() && password.value == confirmPassword.value) {
                        // NextStepHandler(currentStep) returns a function, which is invoked at
                        // once to advance the step.
                        NextStepHandler(currentStep)()
                    } else {
                        Toast.makeText(context, "请填写正确的手机号、验证码和两次一致的密码", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) { Text("下一步") }
        } else {
            // The button shows the chosen city, or a prompt while the city is empty.
            OutlinedButton(onClick = { showCityDialog = true }, modifier = Modifier.fillMaxWidth()) { Text(city.ifEmpty { "选择所在城市" }) }
            // An empty city only shows a toast. Otherwise RegistrationSuccessHandler is built with
            // the phone state and invoked at once.
            Button(
                onClick = {
                    if (city.isEmpty()) Toast.makeText(context, "请选择所在城市", Toast.LENGTH_SHORT).show()
                    else RegistrationSuccessHandler(onRegistrationSuccess, phoneNumber)()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) { Text("完成注册") }
        }
    }
    // The dialog is placed after the Column, so it overlays the page. Picking a city stores it and
    // closes the dialog, and currentCity lets the list mark the current choice.
    if (showCityDialog) {
        Dialog(onDismissRequest = { showCityDialog = false }) {
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                CitySelectionDialogContent(
                    onDismiss = { showCityDialog = false },
                    onCitySelected = {
                        city = it
                        showCityDialog = false
                    },
                    currentCity = city
                )
            }
        }
    }
}

@Composable
fun RegistrationStepIndicator(currentStep: Int) {
    // The labels are indexed from 0 but steps count from 1. currentStep 2 highlights "2 所在城市", and
    // a value outside 1..2 highlights neither label.
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        listOf("1 账号信息", "2 所在城市").forEachIndexed { index, label ->
            Text(
                label,
                color = if (index + 1 == currentStep) DesignSystem.primaryOrange else DesignSystem.textSecondary,
                fontWeight = if (index + 1 == currentStep) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
