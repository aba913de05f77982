/*
 * Builds the login and registration dialog. UnifiedAuthModal holds the login-or-register mode and
 * hands it, with the default role and callbacks, to AuthCardContent inside a wide scrollable card.
 * EnhancedAuthHeader and EnhancedRoleSelector are stateless and only report taps. Both forms go
 * through AuthForm, which keeps every field in its own state, runs the SMS countdown, and passes
 * it all, with an auth service and token manager from NetworkModule, to
 * AuthenticationColumnContent. detectNetworkType classifies the active network as cellular, WiFi
 * or unknown.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melderen.app.ruanjian.auth.AuthenticationColumnContent
import com.melderen.app.ruanjian.core.UserRole
import com.melderen.app.ruanjian.network.NetworkModule
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import kotlinx.coroutines.delay

/**
 * 登录/注册弹窗：标题栏、角色选择与登录或注册表单（AuthCardContent）
 */
@Composable
fun UnifiedAuthModal(
    defaultRole: String,
    onDismiss: () -> Unit,
    onLoginSuccess: (String, String) -> Unit,
    onRegisterSuccess: (String, String) -> Unit = UnifiedAuthModalNoOp
) {
    // Starts in login mode on each opening, and the state lasts only while the modal is composed.
    val authMode = remember { mutableStateOf(AuthMode.LOGIN) }
    // usePlatformDefaultWidth = false lets the card span the screen width minus its 16dp padding
    // instead of the platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // The mode state and every callback go to AuthCardContent, whose Content() draws the
            // card body.
            with(AuthCardContent(authMode, onDismiss, defaultRole, onLoginSuccess, onRegisterSuccess)) { Content() }
        }
    }
}

@Composable
internal fun EnhancedAuthHeader(authMode: AuthMode, onAuthModeChange: (AuthMode) -> Unit, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // The active mode's label is bold and orange and the other is normal and grey; tapping
            // either reports its mode, even the one already active.
            listOf(AuthMode.LOGIN to "登录", AuthMode.REGISTER to "注册").forEach { (mode, label) ->
                Text(
                    text = label,
                    modifier = Modifier.clickable { onAuthModeChange(mode) },
                    color = if (authMode == mode) DesignSystem.primaryOrange else DesignSystem.textSecondary,
                    fontSize = 20.sp,
                    fontWeight = if (authMode == mode) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = professionalFont
                )
            }
        }
        // The close button's icon comes from ComposableSingletonsParentAuthSystemLambda1.lambda1.
        IconButton(onClick = onDismiss, content = ComposableSingletonsParentAuthSystemLambda1.lambda1)
    }
}

@Composable
internal fun EnhancedRoleSelector(selectedRole: String, onRoleSelected: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One chip per UserRole; roles are compared and reported by displayName, so the display
        // text identifies a role.
        UserRole.values().forEach { role ->
            FilterChip(
                selected = selectedRole == role.displayName,
                onClick = { onRoleSelected(role.displayName) },
                label = { Text(role.displayName, fontFamily = professionalFont) }
            )
        }
    }
}

/**
 * 登录表单：手机号+验证码，管理员为账号+密码；先检测网络环境
 */
@Composable
internal fun EnhancedLoginForm(selectedRole: String, onLoginSuccess: (String, String) -> Unit, onSwitchToRegister: () -> Unit) {
    val context = LocalContext.current
    val isDetectingNetwork = remember { mutableStateOf(false) }
    val networkType = remember { mutableStateOf(NetworkType.UNKNOWN) }
    val oneClickAvailable = remember { mutableStateOf(false) }
    // The key is Unit, so NetworkDetection runs once when the form enters composition and receives
    // the three states for progress, result and the one-click flag.
    LaunchedEffect(Unit, NetworkDetection(context, isDetectingNetwork, networkType, oneClickAvailable))
    Column {
        Text(
            text = if (isDetectingNetwork.value) "正在检测网络..." else "当前网络：" + when (networkType.value) {
                NetworkType.MOBILE -> "移动网络"
                NetworkType.WIFI -> "WiFi"
                NetworkType.UNKNOWN -> "未知"
            },
            color = DesignSystem.textSecondary,
            fontSize = 12.sp,
            fontFamily = professionalFont
        )
        // true fixes this form in login mode, and onSwitchToRegister fires when the form's own
        // mode flips away from login.
        AuthForm(selectedRole, true, onLoginSuccess, onSwitchToRegister)
    }
}

@Composable
internal fun EnhancedRegisterForm(selectedRole: String, onRegisterSuccess: (String, String) -> Unit, onSwitchToLogin: () -> Unit) {
    // false starts AuthForm in register mode; onSwitchToLogin fires when the form's own mode flips
    // to login.
    AuthForm(selectedRole, false, onRegisterSuccess, onSwitchToLogin)
}

/**
 * 表单状态交给 AuthenticationColumnContent（经 AuthApiService 与 TokenManager 登录、注册）；
 * 表单自身切换模式（如注册成功后）时同步到弹窗的 authMode
 */
@Composable
private fun AuthForm(selectedRole: String, loginMode: Boolean, onSuccess: (String, String) -> Unit, onSwitchMode: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember has no key, so the service and the token manager are built once per AuthForm
    // composition.
    val authApiService = remember { NetworkModule.provideNewAuthApiService(NetworkModule.provideRetrofit(context)) }
    val tokenManager = remember { NetworkModule.provideTokenManager(context) }
    val phoneNumber = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val smsCode = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val username = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val nickname = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // Keyed on selectedRole, so picking another role resets role and isAdminLogin while the other
    // fields keep what was typed.
    val role = remember(selectedRole) { mutableStateOf(selectedRole) }
    val isLoginMode = remember { mutableStateOf(loginMode) }
    // true only when the chosen role equals ADMIN's display name.
    val isAdminLogin = remember(selectedRole) { mutableStateOf(selectedRole == UserRole.ADMIN.displayName) }
    val countdown = remember { mutableIntStateOf(0) }
    val isLoading = remember { mutableStateOf(false) }
    // On the first run the values match and nothing happens; once the form flips isLoginMode away
    // from loginMode, onSwitchMode lets the modal switch to the other form.
    LaunchedEffect(isLoginMode.value) { if (isLoginMode.value != loginMode) onSwitchMode() }
    // Each decrement changes the key and restarts the effect for the next second, e.g. 60 takes
    // sixty one-second steps and stops at 0; leaving composition cancels the countdown.
    LaunchedEffect(countdown.intValue) {
        if (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue -= 1
        }
    }
    Column {
        // The same onSuccess is used in both modes and reports the role from the form together
        // with the phone number as typed.
        AuthenticationColumnContent(
            phoneNumber, password, smsCode, passwordVisible, username, confirmPassword, nickname, email,
            role, isLoginMode, isAdminLogin, countdown, scope, context, authApiService, isLoading, tokenManager,
            onLoginSuccess = { userRole -> onSuccess(userRole, phoneNumber.value) }
        )
    }
}

/**
 * 当前网络类型：移动网络、WiFi 或未知
 */
internal fun detectNetworkType(context: Context): NetworkType {
    // A null active network or one without capabilities returns UNKNOWN.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return NetworkType.UNKNOWN
    return when {
        // Cellular is checked first, so a network reporting both transports counts as MOBILE.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        else -> NetworkType.UNKNOWN
    }
}

// 密码可见性状态的读写
internal fun isPasswordVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun isConfirmPasswordVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun setConfirmPasswordVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
