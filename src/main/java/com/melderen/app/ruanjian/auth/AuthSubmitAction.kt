/*
 * Runs the sign-in or sign-up request when the auth form is submitted, reading every input from
 * shared Compose state holders and writing back the loading flag and the login/register mode. Each
 * call launches one coroutine in the given scope. In login mode it calls either the password login
 * or the SMS login, then saves tokens and user info before reporting the role to the caller. In
 * register mode it checks that the two passwords match, registers, and on success switches the
 * form to login mode.
 */
package com.melderen.app.ruanjian.auth

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.network.auth.AuthApiService
import com.melderen.app.ruanjian.utils.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a no-argument function type, so an instance can be passed directly as a click
 * callback.
 */
internal class AuthSubmitAction(
    private val scope: CoroutineScope,
    private val authApiService: AuthApiService,
    private val context: Context,
    private val tokenManager: TokenManager,
    private val isLoadingState: MutableState<Boolean>,
    private val isLoginModeState: MutableState<Boolean>,
    private val isAdminLoginState: MutableState<Boolean>,
    private val phoneNumberState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val smsCodeState: MutableState<String>,
    private val onLoginSuccess: (String) -> Unit,
    private val confirmPasswordState: MutableState<String>,
    private val usernameState: MutableState<String>,
    private val nicknameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val selectedRoleState: MutableState<String>
) : () -> Unit {
    /**
     * Each call starts a new coroutine. The code here does not prevent a second submit while one
     * is running.
     */
    override fun invoke() {
        launchAuth()
    }

    private fun launchAuth() {
        scope.launch {
            isLoadingState.value = true

            try {
                if (isLoginModeState.value) {
                    // Admin login sends the phone number field as the username, together with the
                    // password. Otherwise the phone number and SMS code are sent.
                    val loginResponse = if (isAdminLoginState.value) {
                        authApiService.login(
                            mapOf(
                                "username" to phoneNumberState.value,
                                "password" to passwordState.value
                            )
                        )
                    } else {
                        authApiService.smsLogin(
                            mapOf(
                                "phone" to phoneNumberState.value,
                                "code" to smsCodeState.value
                            )
                        )
                    }

                    // A successful response with a null body shows no toast and does nothing else.
                    // The loading flag is still cleared in finally.
                    if (loginResponse.isSuccessful) {
                        val authResponse = loginResponse.body()
                        if (authResponse != null) {
                            // A missing refresh token is stored as an empty string. The fixed
                            // value 3600 is passed whatever the response contains.
                            tokenManager.saveTokens(
                                authResponse.data.token,
                                authResponse.data.refreshToken ?: "",
                                3600L
                            )
                            // The stored phone is the value the user typed, not a value returned
                            // by the server.
                            tokenManager.saveUserInfo(
                                authResponse.data.userId,
                                phoneNumberState.value,
                                authResponse.data.role,
                                authResponse.data.nickname,
                                authResponse.data.avatar
                            )
                            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show()
                            // Runs only after the tokens and user info have been saved, so the
                            // callback sees a logged-in state.
                            onLoginSuccess(authResponse.data.role)
                        }
                    } else {
                        Toast.makeText(context, "登录失败，请检查输入", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Checked before any network call. Returning from launch still runs the outer
                    // finally, so loading is reset.
                    if (passwordState.value != confirmPasswordState.value) {
                        Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show()
                        return@launch
                    }

                    try {
                        val registerResponse = authApiService.register(
                            mapOf(
                                "username" to usernameState.value,
                                "password" to passwordState.value,
                                "phone" to phoneNumberState.value,
                                "code" to smsCodeState.value,
                                "nickname" to readNicknameOrUsername(),
                                "email" to emailState.value,
                                "role" to selectedRoleState.value
                            )
                        )

                        if (registerResponse.isSuccessful) {
                            Toast.makeText(context, "注册成功，请登录", Toast.LENGTH_SHORT).show()
                            // Only the mode flag changes. The entered fields are kept for the
                            // login form.
                            isLoginModeState.value = true
                        } else {
                            Toast.makeText(context, "注册失败：${registerResponse.message()}", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Request failed: no account exists on the server, so nothing is kept
                        Toast.makeText(context, "注册失败：${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(context, "操作失败：${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs on every path, including the early return and both catches.
                isLoadingState.value = false
            }
        }
    }

    /**
     * An empty nickname falls back to the username. For example, nickname "" with username "amy"
     * sends "amy", while a nickname of " " is sent unchanged.
     */
    private fun readNicknameOrUsername(): String = nicknameState.value.ifEmpty { usernameState.value }
}
