/*
 * Turns any Throwable into an ErrorEvent by classifying it, extracting a technical message and
 * picking user-facing text. It then publishes the event on a shared flow, folds it into a
 * StateFlow of running statistics and logs it at a severity derived from its type.
 * executeWithRetry, executeNetworkRequest and executeWithTimeout wrap suspend work in a Result and
 * send final failures through handleError, while rethrowing coroutine cancellation. Statistics
 * live in the singleton until clearErrorStats resets them, and getErrorReport reads the current
 * snapshot.
 */
package com.melderen.app.ruanjian.error

import android.util.Log
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 错误处理管理器
 * 统一处理和监控应用中的错误
 */
object ErrorHandlingManager {
    private const val TAG = "ErrorHandlingManager"

    /**
     * 错误事件
     */
    data class ErrorEvent(
        val type: ErrorType,
        val message: String,
        val throwable: Throwable?,
        val context: String,
        val timestamp: Long = System.currentTimeMillis(),
        val userMessage: String? = null,
        val canRetry: Boolean = false,
        val metadata: Map<String, Any> = emptyMap()
    )

    /**
     * 错误类型
     */
    enum class ErrorType {
        NETWORK,        // 网络错误
        API,           // API错误
        BUSINESS,      // 业务逻辑错误
        VALIDATION,    // 验证错误
        AUTHENTICATION,// 认证错误
        PERMISSION,    // 权限错误
        FILE,          // 文件操作错误
        DATABASE,      // 数据库错误
        UNKNOWN        // 未知错误
    }

    /**
     * 错误严重程度
     */
    enum class ErrorSeverity {
        LOW,     // 低：不影响正常使用
        MEDIUM,  // 中：影响部分功能
        HIGH,    // 高：影响核心功能
        CRITICAL // 严重：应用无法正常使用
    }

    /**
     * 错误统计
     */
    data class ErrorStatistics(
        val totalErrors: Int = 0,
        val errorsByType: Map<ErrorType, Int> = emptyMap(),
        val recentErrors: List<ErrorEvent> = emptyList(),
        val lastErrorTime: Long? = null
    )

    // 错误事件流
    private val _errorEvents = MutableSharedFlow<ErrorEvent>(replay = 0, extraBufferCapacity = 100)
    /**
     * With replay 0, events emitted while nobody collects are not kept for later subscribers. The
     * extra buffer of 100 lets handleError's non-suspending tryEmit succeed while slow collectors
     * lag, up to that many pending events.
     */
    val errorEvents: SharedFlow<ErrorEvent> = _errorEvents.asSharedFlow()

    // 错误统计
    private val _errorStats = MutableStateFlow(ErrorStatistics())
    /**
     * Each update replaces the whole ErrorStatistics snapshot, so collectors always see a
     * consistent set of counters and lists.
     */
    val errorStats: StateFlow<ErrorStatistics> = _errorStats.asStateFlow()

    /**
     * 重试配置
     */
    data class RetryConfig(
        val maxAttempts: Int = 3,
        val initialDelay: Long = 1000L,
        val maxDelay: Long = 10000L,
        val backoffMultiplier: Double = 2.0,
        val retryableErrors: Set<Class<out Throwable>> = setOf(
            ConnectException::class.java,
            SocketTimeoutException::class.java,
            UnknownHostException::class.java
        )
    )

    /**
     * 处理错误
     */
    fun handleError(
        error: Throwable,
        context: String,
        userMessage: String? = null,
        canRetry: Boolean = false,
        metadata: Map<String, Any> = emptyMap()
    ): ErrorEvent {
        /**
         * Classification and message extraction both read the same Throwable. A 401 HttpException
         * with no userMessage becomes AUTHENTICATION, gets the 401 text from
         * generateUserFriendlyMessage and is logged at HIGH. The event is returned so the caller
         * can show its userMessage.
         */
        val errorType = classifyError(error)
        val message = extractErrorMessage(error)

        /**
         * timestamp is taken here by the default argument, and it is the value later stored as
         * lastErrorTime.
         */
        val errorEvent = ErrorEvent(
            type = errorType,
            message = message,
            throwable = error,
            context = context,
            userMessage = userMessage ?: generateUserFriendlyMessage(error),
            canRetry = canRetry,
            metadata = metadata
        )

        // 发布错误事件
        _errorEvents.tryEmit(errorEvent)

        // 更新统计
        updateErrorStats(errorEvent)

        // 记录日志
        logError(errorEvent)

        return errorEvent
    }

    /**
     * 执行带重试的操作
     */
    suspend fun <T> executeWithRetry(
        operation: suspend () -> T,
        config: RetryConfig = RetryConfig(),
        context: String = "unknown"
    ): Result<T> {
        var lastException: Throwable? = null
        var currentDelay = config.initialDelay

        // maxAttempts counts total calls, not retries. With the defaults (3, 1000 ms, ×2), a
        // failing retryable call runs three times with waits of 1000 and 2000 ms. The 4000 ms
        // delay computed after the second wait is never used, because the last attempt returns.
        repeat(config.maxAttempts) { attempt ->
            try {
                Log.d(TAG, "$context: 尝试第${attempt + 1}次执行")
                val result = operation()

                if (attempt > 0) {
                    Log.d(TAG, "$context: 重试成功，共重试${attempt}次")
                }

                // The return from inside repeat's lambda leaves executeWithRetry itself, since
                // repeat is inline.
                return Result.success(result)
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so it is neither retried nor
                // recorded. This includes a TimeoutCancellationException raised inside operation.
                throw e
            } catch (e: Exception) {
                // Only Exception is caught, so Errors propagate without being recorded.
                lastException = e
                Log.w(TAG, "$context: 第${attempt + 1}次尝试失败", e)

                // 检查是否应该重试
                val shouldRetry = isRetryableError(e, config)

                // A non-retryable error stops at the first failure, and a retryable one stops
                // after the final attempt. Only these two cases reach handleError, so intermediate
                // failures are logged but not counted.
                if (!shouldRetry || attempt == config.maxAttempts - 1) {
                    // 最后一次尝试或不可重试的错误
                    handleError(e, context, canRetry = shouldRetry && attempt < config.maxAttempts - 1)
                    return Result.failure(e)
                }

                // 计算下次重试延迟
                Log.d(TAG, "$context: ${currentDelay}ms后进行第${attempt + 2}次重试")
                // The delay runs inside the catch block, so a cancellation thrown while waiting is
                // not caught by this try and propagates out.
                delay(currentDelay)

                // 指数退避
                currentDelay = (currentDelay * config.backoffMultiplier)
                    .toLong()
                    .coerceAtMost(config.maxDelay)
            }
        }

        // Reached only when maxAttempts is zero or negative, because repeat then runs no iteration
        // and lastException stays null.
        return Result.failure(lastException ?: Exception("重试失败"))
    }

    /**
     * 执行网络请求（带重试）
     */
    suspend fun <T> executeNetworkRequest(
        request: suspend () -> T,
        context: String = "network_request",
        maxRetries: Int = 3
    ): Result<T> {
        // With maxRetries = 3, the request runs at most three times, waiting 1000 ms and then 1500
        // ms. Later waits would grow by 1.5 up to the 5000 ms cap, for example 2250 and then 3375.
        val config = RetryConfig(
            maxAttempts = maxRetries,
            initialDelay = 1000L,
            maxDelay = 5000L,
            backoffMultiplier = 1.5,
            retryableErrors = setOf(
                ConnectException::class.java,
                SocketTimeoutException::class.java,
                UnknownHostException::class.java
            )
        )

        return executeWithRetry(request, config, context)
    }

    /**
     * 执行超时操作
     */
    suspend fun <T> executeWithTimeout(
        timeoutMillis: Long,
        operation: suspend () -> T,
        context: String = "timeout_operation"
    ): Result<T> {
        return try {
            // The operation runs once with no retry. TimeoutCancellationException is caught before
            // CancellationException because it is a subclass, so swapping the two catches would
            // rethrow timeouts instead of returning a failure.
            val result = withTimeout(timeoutMillis) {
                operation()
            }
            Result.success(result)
        } catch (e: TimeoutCancellationException) {
            handleError(e, context, userMessage = "操作超时，请重试", canRetry = true)
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, context)
            Result.failure(e)
        }
    }

    /**
     * 分类错误
     */
    private fun classifyError(error: Throwable): ErrorType {
        // HTTP 401 and 403 become AUTHENTICATION and PERMISSION, and every other HTTP code is API.
        // BUSINESS, FILE and DATABASE are never returned here.
        return when (error) {
            is HttpException -> {
                when (error.code()) {
                    401 -> ErrorType.AUTHENTICATION
                    403 -> ErrorType.PERMISSION
                    else -> ErrorType.API
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                ErrorType.NETWORK
            }
            is IllegalArgumentException, is IllegalStateException -> {
                ErrorType.VALIDATION
            }
            is SecurityException -> {
                ErrorType.PERMISSION
            }
            else -> {
                ErrorType.UNKNOWN
            }
        }
    }

    /**
     * 提取错误消息
     */
    private fun extractErrorMessage(error: Throwable): String {
        return when (error) {
            is HttpException -> {
                try {
                    // The server's error body text becomes the message when present. A missing
                    // body or a failure while reading it falls back to the status code plus
                    // Retrofit's HTTP status message.
                    error.response()?.errorBody()?.string() ?: "HTTP ${error.code()}: ${error.message()}"
                } catch (e: Exception) {
                    "HTTP ${error.code()}: ${error.message()}"
                }
            }
            else -> error.message ?: error.javaClass.simpleName
        }
    }

    /**
     * 生成用户友好的错误消息
     */
    private fun generateUserFriendlyMessage(error: Throwable): String {
        // Used only when handleError's caller passes no userMessage. HTTP codes not listed, such
        // as 409, fall back to the generic network-failure text.
        return when (error) {
            is HttpException -> {
                when (error.code()) {
                    400 -> "请求参数错误"
                    401 -> "登录已过期，请重新登录"
                    403 -> "没有权限执行此操作"
                    404 -> "请求的资源不存在"
                    408 -> "请求超时，请重试"
                    429 -> "操作过于频繁，请稍后再试"
                    500 -> "服务器内部错误，请联系客服"
                    502, 503 -> "服务暂时不可用，请稍后再试"
                    else -> "网络请求失败，请检查网络连接"
                }
            }
            is ConnectException -> "无法连接到服务器，请检查网络"
            is SocketTimeoutException -> "连接超时，请重试"
            is UnknownHostException -> "网络连接异常，请检查网络设置"
            is TimeoutCancellationException -> "操作超时，请重试"
            else -> "操作失败，请重试"
        }
    }

    /**
     * 检查是否为可重试的错误
     */
    private fun isRetryableError(error: Throwable, config: RetryConfig): Boolean {
        return when (error) {
            is HttpException -> {
                // 5xx错误通常可以重试
                val code = error.code()
                // HTTP errors ignore config.retryableErrors. 5xx, 408 and 429 retry, while any
                // other code, for example 404, fails on the first attempt.
                code in 500..599 || code == 408 || code == 429
            }
            else -> {
                // 检查是否在可重试错误列表中
                config.retryableErrors.any { it.isInstance(error) }
            }
        }
    }

    /**
     * 更新错误统计
     */
    private fun updateErrorStats(errorEvent: ErrorEvent) {
        // Counts per type grow without limit, while recentErrors is kept newest first and capped
        // at 50. With 50 stored, the new event is prepended and the oldest is dropped.
        val currentStats = _errorStats.value
        val newErrorsByType = currentStats.errorsByType.toMutableMap()
        newErrorsByType[errorEvent.type] = (newErrorsByType[errorEvent.type] ?: 0) + 1

        val newRecentErrors = (listOf(errorEvent) + currentStats.recentErrors)
            .take(50) // 只保留最近的50个错误

        _errorStats.value = currentStats.copy(
            totalErrors = currentStats.totalErrors + 1,
            errorsByType = newErrorsByType,
            recentErrors = newRecentErrors,
            lastErrorTime = errorEvent.timestamp
        )
    }

    /**
     * 记录错误日志
     */
    private fun logError(errorEvent: ErrorEvent) {
        // Severity only chooses the log level and prefix; it is not stored on the event.
        val severity = getErrorSeverity(errorEvent)
        val message = "${errorEvent.context}: ${errorEvent.message}"

        when (severity) {
            ErrorSeverity.CRITICAL -> Log.e(TAG, "CRITICAL: $message", errorEvent.throwable)
            ErrorSeverity.HIGH -> Log.e(TAG, "HIGH: $message", errorEvent.throwable)
            ErrorSeverity.MEDIUM -> Log.w(TAG, "MEDIUM: $message", errorEvent.throwable)
            ErrorSeverity.LOW -> Log.d(TAG, "LOW: $message", errorEvent.throwable)
        }
    }

    /**
     * 获取错误严重程度
     */
    private fun getErrorSeverity(errorEvent: ErrorEvent): ErrorSeverity {
        // Severity follows the error type. For API errors it depends on the HTTP status code when
        // the throwable is an HttpException, with 5xx mapping to HIGH.
        return when (errorEvent.type) {
            ErrorType.AUTHENTICATION -> ErrorSeverity.HIGH
            ErrorType.PERMISSION -> ErrorSeverity.HIGH
            ErrorType.DATABASE -> ErrorSeverity.HIGH
            ErrorType.NETWORK -> ErrorSeverity.MEDIUM
            ErrorType.API -> {
                val throwable = errorEvent.throwable
                if (throwable is HttpException) {
                    val code = throwable.code()
                    when {
                        code in 500..599 -> ErrorSeverity.HIGH
                        code == 401 || code == 403 -> ErrorSeverity.HIGH
                        else -> ErrorSeverity.MEDIUM
                    }
                } else {
                    ErrorSeverity.MEDIUM
                }
            }
            ErrorType.BUSINESS -> ErrorSeverity.MEDIUM
            ErrorType.VALIDATION -> ErrorSeverity.LOW
            ErrorType.FILE -> ErrorSeverity.LOW
            ErrorType.UNKNOWN -> ErrorSeverity.MEDIUM
        }
    }

    /**
     * 清理错误统计
     */
    fun clearErrorStats() {
        // Only the statistics are reset; the event flow and its subscribers are untouched.
        _errorStats.value = ErrorStatistics()
        Log.d(TAG, "错误统计已清理")
    }

    /**
     * 获取错误报告
     */
    fun getErrorReport(): String {
        val stats = _errorStats.value
        return buildString {
            appendLine("=== 错误报告 ===")
            appendLine("总错误数: ${stats.totalErrors}")
            // Date prints in the device's default time zone, and the template shows null when no
            // error has been recorded.
            appendLine("最后错误时间: ${stats.lastErrorTime?.let { Date(it) }}")
            appendLine()

            appendLine("错误类型分布:")
            // toMutableMap keeps insertion order, so types appear in the order they were first
            // recorded.
            stats.errorsByType.forEach { (type, count) ->
                appendLine("  ${type.name}: $count")
            }
            appendLine()

            appendLine("最近错误 (最多10条):")
            // recentErrors is newest first, so this lists the ten most recent errors.
            stats.recentErrors.take(10).forEach { error ->
                appendLine("  [${Date(error.timestamp)}] ${error.type.name}: ${error.message}")
            }
        }
    }
}
