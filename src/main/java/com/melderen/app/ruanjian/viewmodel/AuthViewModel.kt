/*
 * Drives phone-based sign-in, registration and logout. Each public action checks its input
 * locally, then sets a loading flag, collects a Result-emitting flow from AuthRepository, and
 * turns the outcome into state or one-off events. Lasting screen state lives in one StateFlow.
 * Successful logins or registrations, and every error message, go out through two SharedFlows that
 * the UI collects. Sending a code also starts a per-second countdown that reads and writes the
 * same state.
 */
package com.melderen.app.ruanjian.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melderen.app.ruanjian.api.LoginData
import com.melderen.app.ruanjian.repository.AuthRepository
import com.melderen.app.ruanjian.utils.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * Every change goes through update with copy, so the countdown coroutine and a request
     * coroutine can each change only their own fields without overwriting each other's writes.
     */
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so a value emitted while nothing is collecting is dropped
     * rather than delivered later; the same holds for errorMessage below.
     */
    private val _loginSuccess = MutableSharedFlow<LoginData>()
    val loginSuccess: SharedFlow<LoginData> = _loginSuccess.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    fun sendSmsCode(phone: String) {
        if (!isValidPhone(phone)) {
            // emit is a suspend function, so even a synchronous validation failure has to be sent
            // from a launched coroutine before the early return.
            viewModelScope.launch { _errorMessage.emit("请输入正确的手机号") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // catch only sees exceptions thrown upstream by the repository flow. Both it and
            // collect clear isLoading, so the loading state ends on either path.
            authRepository.sendSmsCode(phone)
                .catch { e ->
                    _uiState.update { it.copy(isLoading = false) }
                    _errorMessage.emit(e.message ?: "发送验证码失败")
                }
                .collect { result ->
                    _uiState.update { it.copy(isLoading = false) }
                    result.onSuccess {
                        // Setting countdown to 60 before startCountdown matters, because the loop
                        // there runs only while countdown is above zero.
                        _uiState.update { it.copy(codeSent = true, countdown = 60) }
                        startCountdown()
                    }.onFailure { error ->
                        _errorMessage.emit(error.message ?: "发送失败")
                    }
                }
        }
    }

    fun loginWithSmsCode(phone: String, code: String, role: String) {
        if (!isValidPhone(phone)) {
            viewModelScope.launch { _errorMessage.emit("请输入正确的手机号") }
            return
        }
        // Only the length is checked, so any six characters are passed on to the repository.
        if (code.length != 6) {
            viewModelScope.launch { _errorMessage.emit("请输入6位验证码") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            authRepository.loginWithSmsCode(phone, code, role)
                .catch { e ->
                    _uiState.update { it.copy(isLoading = false) }
                    _errorMessage.emit(e.message ?: "登录失败")
                }
                .collect { result ->
                    _uiState.update { it.copy(isLoading = false) }
                    // Login and registration both emit on loginSuccess, so the collector cannot
                    // tell which action produced the data.
                    result.onSuccess { data ->
                        _loginSuccess.emit(data)
                    }.onFailure { error ->
                        _errorMessage.emit(error.message ?: "登录失败")
                    }
                }
        }
    }

    fun register(phone: String, code: String, password: String, confirmPassword: String, role: String) {
        if (!isValidPhone(phone)) {
            viewModelScope.launch { _errorMessage.emit("请输入正确的手机号") }
            return
        }
        if (code.length != 6) {
            viewModelScope.launch { _errorMessage.emit("请输入6位验证码") }
            return
        }
        // The password checks run in order, length before match, so a short, mismatched pair
        // reports only the length error.
        if (password.length < 6) {
            viewModelScope.launch { _errorMessage.emit("密码至少6位") }
            return
        }
        if (password != confirmPassword) {
            viewModelScope.launch { _errorMessage.emit("两次密码输入不一致") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            authRepository.register(phone, code, password, role)
                .catch { e ->
                    _uiState.update { it.copy(isLoading = false) }
                    _errorMessage.emit(e.message ?: "注册失败")
                }
                .collect { result ->
                    _uiState.update { it.copy(isLoading = false) }
                    result.onSuccess { data ->
                        _loginSuccess.emit(data)
                    }.onFailure { error ->
                        _errorMessage.emit(error.message ?: "注册失败")
                    }
                }
        }
    }

    fun loginWithPassword(phone: String, password: String, role: String) {
        if (!isValidPhone(phone)) {
            viewModelScope.launch { _errorMessage.emit("请输入正确的手机号") }
            return
        }
        // Unlike registration, password login only rejects an empty password and applies no
        // minimum length.
        if (password.isEmpty()) {
            viewModelScope.launch { _errorMessage.emit("请输入密码") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            authRepository.loginWithPassword(phone, password, role)
                .catch { e ->
                    _uiState.update { it.copy(isLoading = false) }
                    _errorMessage.emit(e.message ?: "登录失败")
                }
                .collect { result ->
                    _uiState.update { it.copy(isLoading = false) }
                    result.onSuccess { data ->
                        _loginSuccess.emit(data)
                    }.onFailure { error ->
                        _errorMessage.emit(error.message ?: "账号或密码错误")
                    }
                }
        }
    }

    /**
     * Leaves isLoading untouched; a success changes only userProfile, and a failure only emits a
     * message.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            authRepository.getUserProfile()
                .catch { e -> _errorMessage.emit(e.message ?: "获取用户信息失败") }
                .collect { result ->
                    result.onSuccess { profile ->
                        _uiState.update { it.copy(userProfile = profile) }
                    }.onFailure { error ->
                        _errorMessage.emit(error.message ?: "获取用户信息失败")
                    }
                }
        }
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout().collect {
                // The profile is cleared only when the repository reports success; a failed result
                // leaves the state as it was.
                it.onSuccess {
                    _uiState.update { it.copy(userProfile = null) }
                }
            }
        }
    }

    /**
     * Reads TokenManager directly and synchronously, without going through the repository or the
     * UI state.
     */
    fun checkLoginStatus(): Boolean {
        return tokenManager.isLoggedIn()
    }

    // Decrements the countdown once per second, then allows sending a new code.
    private fun startCountdown() {
        viewModelScope.launch {
            // Starting from 60, the loop runs 60 times, about one minute, and stops when countdown
            // reaches 0.
            while (_uiState.value.countdown > 0) {
                delay(1000)
                _uiState.update { it.copy(countdown = it.countdown - 1) }
            }
            // codeSent turns false only after the loop ends, which is when countdown is no longer
            // above zero.
            _uiState.update { it.copy(codeSent = false) }
        }
    }

    private fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 digits, starting with 1 and with a second digit from 3 to 9. For
        // example, 13812345678 matches, 12812345678 fails on its second digit, and a 10-digit
        // number fails on length.
        return phone.matches(Regex("^1[3-9]\\d{9}$"))
    }
}
