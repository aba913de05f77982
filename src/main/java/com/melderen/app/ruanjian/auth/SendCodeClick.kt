/*
 * Builds a click handler that checks the phone length and then calls sendSmsCode with type
 * REGISTER on the given scope. It reports the result by Toast and updates the shared isLoading and
 * countdown states.
 */
package com.melderen.app.ruanjian.auth

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.network.auth.AuthApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SendCodeClick(
    scope: CoroutineScope,
    context: Context,
    phoneNumber: MutableState<String>,
    authApiService: AuthApiService,
    isLoading: MutableState<Boolean>,
    countdown: MutableIntState
): () -> Unit {
    return {
        fun sendCode() {
            // Only the length is checked, so any 11-character string is sent, while a 10-character
            // entry gets just the error Toast.
            if (phoneNumber.value.length == 11) {
                scope.launch {
                    isLoading.value = true
                    try {
                        val response = authApiService.sendSmsCode(
                            mapOf("phone" to phoneNumber.value, "type" to "REGISTER")
                        )
                        if (response.isSuccessful) {
                            Toast.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show()
                            // The countdown starts at 60 only after a successful response;
                            // failures leave it unchanged.
                            countdown.intValue = 60
                        } else {
                            Toast.makeText(context, "发送失败，请重试", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "网络错误：${e.message}", Toast.LENGTH_SHORT).show()
                    } finally {
                        // Runs after success, HTTP failure or exception, so isLoading does not
                        // stay true once the request ends.
                        isLoading.value = false
                    }
                }
            } else {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            }
        }

        sendCode()
    }
}
