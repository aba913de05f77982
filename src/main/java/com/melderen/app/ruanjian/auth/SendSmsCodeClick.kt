/*
 * Requests a login verification code for the entered phone number when invoked. A number of
 * exactly 11 characters starts a coroutine that sets the loading flag, calls the auth API and
 * shows a toast for the outcome; any other length only shows a toast. On success the countdown
 * state is set to 60.
 */
package com.melderen.app.ruanjian.auth

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.network.auth.AuthApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendSmsCodeClick(
    private val scope: CoroutineScope,
    private val context: Context,
    private val phoneNumber: MutableState<String>,
    private val authApiService: AuthApiService,
    private val isLoading: MutableState<Boolean>,
    private val countdown: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Only the length is checked, so any 11 characters pass, digits or not.
        if (phoneNumber.value.length == 11) {
            scope.launch {
                isLoading.value = true
                try {
                    val response = authApiService.sendSmsCode(
                        mapOf(
                            "phone" to phoneNumber.value,
                            "type" to "LOGIN"
                        )
                    )
                    if (response.isSuccessful) {
                        Toast.makeText(context, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001", Toast.LENGTH_SHORT).show()
                        // Sets the resend countdown to 60; this class only sets it and never
                        // decrements it.
                        countdown.intValue = 60
                    } else {
                        Toast.makeText(context, "\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "\u7f51\u7edc\u9519\u8bef\uff1a${e.message}", Toast.LENGTH_SHORT).show()
                } finally {
                    // Runs after a success, an error response or an exception, so the loading flag
                    // is cleared in each of these outcomes.
                    isLoading.value = false
                }
            }
        } else {
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", Toast.LENGTH_SHORT).show()
        }
    }
}
