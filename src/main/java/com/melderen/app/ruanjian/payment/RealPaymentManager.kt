/*
 * Keeps the app's payment state in memory (a balance, a newest-first list of payment records and a
 * stream of payment events) and syncs it with the backend through ApiClient.paymentApi. Public
 * suspend methods switch to Dispatchers.IO, create or look up records by order id, and change a
 * record's status with copy plus updatePaymentRecord, emitting a PaymentUpdate for most
 * transitions. Recharge orders are created on the server and polled until they succeed or two
 * minutes pass. Other payments get a random outcome after a delay. initialize loads balance and
 * history on the object's own scope, and cleanup cancels that scope, so initialize started after
 * cleanup runs nothing.
 */
package com.melderen.app.ruanjian.payment

import android.util.Log
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.CreateRechargeRequest
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 真实支付管理器
 *
 * 功能特性：
 * - 支付状态跟踪
 * - 余额管理
 * - 支付历史记录
 */
object RealPaymentManager {

    private const val TAG = "RealPaymentManager"

    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 支付状态更新流
    internal val _paymentUpdates = MutableSharedFlow<PaymentUpdate>(extraBufferCapacity = 100)
    /**
     * With no replay, a subscriber sees only events emitted after it starts collecting. With no
     * subscribers, tryEmit discards the event. The buffer of 100 lets tryEmit return without
     * suspending while collectors lag, but once it is full tryEmit returns false and the event is
     * lost.
     */
    val paymentUpdates: SharedFlow<PaymentUpdate> = _paymentUpdates.asSharedFlow()

    // 用户余额状态
    internal val _userBalance = MutableStateFlow<Int>(0)
    /**
     * Starts at 0 until loadUserBalance or getUserBalance writes the server value. Recharges and
     * payWithBalance then adjust it locally without re-reading the server.
     */
    val userBalance: StateFlow<Int> = _userBalance.asStateFlow()

    // 支付历史
    internal val _paymentHistory = MutableStateFlow<List<PaymentRecord>>(emptyList())
    /**
     * Every change assigns a new list rather than mutating the old one, so StateFlow sees a new
     * value and notifies collectors. Index 0 holds the most recently added local record.
     */
    val paymentHistory: StateFlow<List<PaymentRecord>> = _paymentHistory.asStateFlow()

    /**
     * 初始化支付管理器
     */
    fun initialize() {
        // Runs without waiting: the balance load finishes before the history load starts, and
        // initialize returns before either is done, so callers that need the values should collect
        // the flows.
        scope.launch {
            Log.d(TAG, "初始化支付管理器")
            loadUserBalance()
            loadPaymentHistory()
        }
    }

    /**
     * 创建支付订单（通用入口）
     */
    suspend fun createPayment(
        amount: Int,
        description: String,
        paymentMethod: PaymentMethod,
        extra: Map<String, Any> = emptyMap()
    ): Result<PaymentRecord> = withContext(Dispatchers.IO) {
        // The record is stored as PENDING and announced before any processing. Recharges then go
        // to the server and are polled; every other method goes through simulatePayment.
        try {
            Log.d(TAG, "创建支付订单: $description, 金额: $amount, 方式: $paymentMethod")

            // Built from the current millis plus a random number in 1000..9999, e.g.
            // ORDER_<millis>_4821.
            val orderId = generateOrderId()

            // extra is carried unchanged; its "type" entry decides the branch below and is read
            // again by simulatePayment.
            val paymentRecord = PaymentRecord(
                orderId = orderId,
                amount = amount,
                description = description,
                paymentMethod = paymentMethod,
                status = PaymentStatus.PENDING,
                createdAt = Date(),
                extra = extra
            )

            // 添加到历史记录
            addToPaymentHistory(paymentRecord)

            // 发送支付创建事件
            _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_CREATED, paymentRecord))

            // 如果是充值流程，直接调用充值API创建订单
            if (extra["type"] == "recharge") {
                // Taken only when extra maps "type" to the String "recharge". The server returns
                // its own orderId, and that id is what gets polled; the local record keeps the
                // locally generated id.
                val resp = ApiClient.paymentApi.createRecharge(
                    CreateRechargeRequest(
                        amount = amount,
                        paymentMethod = paymentMethod.code
                    )
                )
                // Both conditions are needed because a 2xx response can still carry a null body;
                // the !! below relies on this check.
                if (resp.isSuccessful && resp.body() != null) {
                    val body = resp.body()!!
                    // 轮询充值订单状态
                    val timeoutMs = 120_000L
                    val start = System.currentTimeMillis()
                    // Each round waits 3 s before querying, and the loop runs while elapsed time
                    // is under 120 000 ms. That allows at most about 40 queries, fewer when
                    // requests themselves take time.
                    while (System.currentTimeMillis() - start < timeoutMs) {
                        delay(3000)
                        // An exception from one poll is caught and ignored, so a single network
                        // error does not end the polling; the next round simply tries again.
                        try {
                            val statusResp = ApiClient.paymentApi.getOrder(body.orderId)
                            if (statusResp.isSuccessful) {
                                val dto = statusResp.body()
                                // Either an exact "SUCCESS" status string or a true success flag
                                // counts as paid.
                                if (dto != null && (dto.status == "SUCCESS" || dto.success)) {
                                    val updated = paymentRecord.copy(status = PaymentStatus.SUCCESS, completedAt = Date())
                                    updatePaymentRecord(updated)
                                    // 更新余额
                                    updateUserBalance(_userBalance.value + amount)
                                    _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_SUCCESS, updated))
                                    // Leaves the whole withContext block at once, skipping the
                                    // random-outcome path below.
                                    return@withContext Result.success(updated)
                                }
                            }
                        } catch (e: Exception) {}
                    }
                    // 超时：标记失败
                    val failed = paymentRecord.copy(status = PaymentStatus.FAILED, errorMessage = "充值超时")
                    // Reached only when 120 s pass without a success reply. The record becomes
                    // FAILED and a PAYMENT_FAILED event is emitted.
                    updatePaymentRecord(failed)
                    _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_FAILED, failed))
                    return@withContext Result.failure(Exception("充值超时"))
                } else {
                    // Server rejected creation or sent no body. The record is marked FAILED, but
                    // unlike the timeout path no PAYMENT_FAILED event is emitted here.
                    val error = "创建充值订单失败: ${resp.code()}"
                    Log.e(TAG, error)
                    val failed = paymentRecord.copy(status = PaymentStatus.FAILED, errorMessage = error)
                    updatePaymentRecord(failed)
                    return@withContext Result.failure(Exception(error))
                }
            }

            // 其他支付：模拟处理
            val result = simulatePayment(paymentRecord)

            // simulatePayment returns success even when it marks the record FAILED, so this branch
            // yields success for either random outcome. The value returned is the record as
            // created, still PENDING; the outcome is in history and the event stream.
            if (result.isSuccess) {
                Result.success(paymentRecord)
            } else {
                Result.failure(result.exceptionOrNull() ?: Exception("支付处理失败"))
            }
        } catch (e: Exception) {
            // Any exception thrown above, including from the recharge API calls, becomes a failed
            // Result instead of propagating.
            Log.e(TAG, "创建支付订单异常", e)
            Result.failure(e)
        }
    }

    /**
     * 确认支付
     */
    suspend fun confirmPayment(
        orderId: String,
        paymentToken: String
    ): Result<PaymentResult> = withContext(Dispatchers.IO) {
        // The order must already be in the local history, so an id known only to the server fails
        // with the "订单不存在" error.
        try {
            Log.d(TAG, "确认支付: $orderId")

            val paymentRecord = findPaymentRecord(orderId)
            if (paymentRecord == null) {
                return@withContext Result.failure(Exception("订单不存在: $orderId"))
            }

            // 模拟支付确认处理
            val result = simulatePaymentConfirm(paymentRecord)

            if (result.isSuccess) {
                // The !! holds because simulatePaymentConfirm wraps a non-null PaymentResult
                // whenever it returns success.
                Result.success(result.getOrNull()!!)
            } else {
                Result.failure(result.exceptionOrNull() ?: Exception("支付确认失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "确认支付异常", e)
            Result.failure(e)
        }
    }

    /**
     * 取消支付
     */
    suspend fun cancelPayment(orderId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Only local history is consulted and changed; no server call is made.
        try {
            Log.d(TAG, "取消支付: $orderId")

            val paymentRecord = findPaymentRecord(orderId)
            if (paymentRecord == null) {
                return@withContext Result.failure(Exception("订单不存在: $orderId"))
            }

            // SUCCESS is the only status rejected, so FAILED or already CANCELLED records can be
            // cancelled again, each time getting a new completedAt.
            if (paymentRecord.status == PaymentStatus.SUCCESS) {
                return@withContext Result.failure(Exception("已支付成功的订单无法取消"))
            }

            val cancelledRecord = paymentRecord.copy(
                status = PaymentStatus.CANCELLED,
                completedAt = Date()
            )

            updatePaymentRecord(cancelledRecord)

            // 发送支付取消事件
            _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_CANCELLED, cancelledRecord))

            Log.d(TAG, "支付取消成功")
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "取消支付异常", e)
            Result.failure(e)
        }
    }

    /**
     * 查询支付状态
     */
    suspend fun queryPaymentStatus(orderId: String): PaymentStatus? {
        // Reads the local list only, with no IO; returns null for an order id that is not in it.
        return findPaymentRecord(orderId)?.status
    }

    /**
     * 获取支付历史
     */
    suspend fun getPaymentHistory(): Result<List<PaymentRecord>> = withContext(Dispatchers.IO) {
        // Every path returns Result.success. On an HTTP error, a null body or an exception, it
        // returns the current cached list unchanged.
        try {
            // 从后端拉取历史
            val response = ApiClient.paymentApi.getPaymentHistory()
            if (response.isSuccessful) {
                val list = response.body()
                if (list != null) {
                    val mapped: List<PaymentRecord> = list.map { dto ->
                        // 按编码与名称映射枚举
                        val pm = PaymentMethod.values().firstOrNull { it.code == dto.paymentMethod } ?: PaymentMethod.ALIPAY
                        val status = PaymentStatus.values().firstOrNull { it.name.equals(dto.status, ignoreCase = true) } ?: PaymentStatus.PENDING
                        // Server records carry no completedAt, transactionId or extra, so later
                        // checks of extra["type"] on them find nothing.
                        PaymentRecord(
                            orderId = dto.orderId,
                            amount = dto.amount,
                            description = dto.description ?: "",
                            paymentMethod = pm,
                            status = status,
                            createdAt = parseTime(dto.createdAt)
                        )
                    }
                    // Replaces the whole local list, so locally created records the server did not
                    // return, such as pending ones, disappear and later updates to them find
                    // nothing.
                    _paymentHistory.value = mapped
                    Result.success(mapped)
                } else {
                    Result.success(_paymentHistory.value)
                }
            } else {
                Result.success(_paymentHistory.value)
            }
        } catch (e: Exception) {
            Result.success(_paymentHistory.value)
        }
    }

    /**
     * 获取用户余额
     */
    suspend fun getUserBalance(): Result<Int> = withContext(Dispatchers.IO) {
        // Unlike loadUserBalance, any failure here returns a failed Result and leaves the stored
        // balance untouched.
        try {
            val response = ApiClient.paymentApi.getBalance()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    _userBalance.value = body.balance
                    Result.success(body.balance)
                } else {
                    Result.failure(Exception("获取余额失败"))
                }
            } else {
                Result.failure(Exception("获取余额失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 余额支付（扣款）
     */
    suspend fun payWithBalance(
        orderId: String,
        amount: Int,
        description: String
    ): Result<PaymentResult> = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "余额支付: $orderId, 金额: $amount")

            // The balance check uses the local value, so an insufficient local balance fails
            // before any server call.
            val currentBalance = _userBalance.value
            if (currentBalance < amount) {
                return@withContext Result.failure(Exception("余额不足"))
            }

            // The description prefix chooses the endpoint: paid chat and essay descriptions go to
            // prepay, everything else goes to confirmPayment with an empty token.
            if (description.startsWith(PaymentConfig.CHAT_RESPONSE_PAYMENT_PREFIX) ||
                description.startsWith(PaymentConfig.ESSAY_MODIFICATION_PAYMENT_PREFIX)) {
                // 付费聊天/改写：先预扣
                val prepay = ApiClient.paymentApi.prepay(com.melderen.app.ruanjian.network.PrePayRequest(amount, description))
                // A null body and a false success flag are both treated as failure through the !=
                // true comparison.
                if (!prepay.isSuccessful || prepay.body()?.success != true) {
                    return@withContext Result.failure(Exception("预扣余额失败"))
                }
            } else {
                // 充值订单立即扣款
                val confirm = ApiClient.paymentApi.confirmPayment(
                    com.melderen.app.ruanjian.network.ConfirmPaymentRequest(orderId, "")
                )
                if (!confirm.isSuccessful || confirm.body()?.success != true) {
                    return@withContext Result.failure(Exception("余额扣款失败"))
                }
            }

            // 扣减本地余额
            val newBalance = currentBalance - amount
            // Subtracts from the balance read at the start, e.g. 300 - 120 leaves 180, and updates
            // only the local value.
            updateUserBalance(newBalance)

            // The transaction id is produced locally from the current millis and does not come
            // from the server.
            val transactionId = "BALANCE_${System.currentTimeMillis()}"

            Log.d(TAG, "余额支付成功: $transactionId")

            // 更新支付记录
            val paymentRecord = findPaymentRecord(orderId)
            // If the order is not in local history, the deduction still stands and Success is
            // returned without any record change. No event is emitted either way.
            if (paymentRecord != null) {
                val updatedRecord = paymentRecord.copy(
                    status = PaymentStatus.SUCCESS,
                    completedAt = Date(),
                    transactionId = transactionId
                )
                updatePaymentRecord(updatedRecord)
            }

            Result.success(PaymentResult.Success(transactionId, orderId))
        } catch (e: Exception) {
            Log.e(TAG, "余额支付异常", e)
            Result.failure(e)
        }
    }

    // =============================================
    // 私有方法和模拟实现
    // =============================================

    /**
     * 模拟支付
     */
    internal suspend fun simulatePayment(paymentRecord: PaymentRecord): Result<PaymentRecord> {
        // Waits 2 s, then draws 1..100 and succeeds when the draw is 80 or below, which covers 80
        // of the 100 values.
        return try {
            Log.d(TAG, "开始模拟支付: ${paymentRecord.orderId}")

            // 模拟支付处理时间
            delay(2000)

            // 模拟支付成功率（80%成功率）
            val success = (1..100).random() <= 80

            val updatedRecord = if (success) {
                paymentRecord.copy(
                    status = PaymentStatus.SUCCESS,
                    completedAt = Date(),
                    transactionId = "sim_${System.currentTimeMillis()}"
                )
            } else {
                paymentRecord.copy(
                    status = PaymentStatus.FAILED,
                    errorMessage = "模拟支付失败"
                )
            }

            // The history is updated before the event is emitted, so collectors that read
            // paymentHistory see the new status.
            updatePaymentRecord(updatedRecord)

            // 发送支付结果事件
            if (success) {
                _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_SUCCESS, updatedRecord))

                // 如果是充值，更新余额
                if (paymentRecord.extra["type"] == "recharge") {
                    updateUserBalance(_userBalance.value + paymentRecord.amount)
                }
            } else {
                _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_FAILED, updatedRecord))
            }

            Log.d(TAG, "模拟支付完成: ${paymentRecord.orderId}, 结果: ${if (success) "成功" else "失败"}")

            // Wraps the updated record, whether SUCCESS or FAILED; only an exception yields a
            // failed Result.
            Result.success(updatedRecord)
        } catch (e: Exception) {
            Log.e(TAG, "模拟支付异常", e)
            Result.failure(e)
        }
    }

    /**
     * 模拟支付确认
     */
    internal suspend fun simulatePaymentConfirm(paymentRecord: PaymentRecord): Result<PaymentResult> {
        // Waits 1.5 s and succeeds when a draw from 1..100 is 85 or below.
        return try {
            // 模拟确认处理
            delay(1500)

            // 模拟成功率（85%）
            val success = (1..100).random() <= 85

            val result = if (success) {
                val updatedRecord = paymentRecord.copy(
                    status = PaymentStatus.SUCCESS,
                    completedAt = Date(),
                    transactionId = "sim_confirm_${System.currentTimeMillis()}"
                )
                updatePaymentRecord(updatedRecord)
                _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_SUCCESS, updatedRecord))

                // The !! holds because transactionId was set in the copy just above.
                PaymentResult.Success(updatedRecord.transactionId!!, paymentRecord.orderId)
            } else {
                val updatedRecord = paymentRecord.copy(
                    status = PaymentStatus.FAILED,
                    errorMessage = "模拟支付确认失败"
                )
                updatePaymentRecord(updatedRecord)
                _paymentUpdates.tryEmit(PaymentUpdate(PaymentUpdateType.PAYMENT_FAILED, updatedRecord))

                PaymentResult.Failed("模拟支付确认失败", paymentRecord.orderId)
            }

            Result.success(result)
        } catch (e: Exception) {
            Log.e(TAG, "模拟支付确认异常", e)
            Result.failure(e)
        }
    }

    /**
     * 生成订单ID
     */
    internal fun generateOrderId(): String {
        // Uniqueness rests only on the millisecond time and a four-digit random suffix.
        return "ORDER_${System.currentTimeMillis()}_${(1000..9999).random()}"
    }

    /**
     * 加载用户余额
     */
    internal suspend fun loadUserBalance() {
        // A null body or an HTTP error leaves the balance as it was. Only an exception sets it to
        // 1000.
        try {
            val response = ApiClient.paymentApi.getBalance()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    _userBalance.value = body.balance
                    Log.d(TAG, "加载用户余额成功: ${body.balance}")
                }
            } else {
                Log.w(TAG, "API获取余额失败，使用默认值")
            }
        } catch (e: Exception) {
            Log.w(TAG, "加载用户余额失败，使用默认值", e)
            _userBalance.value = 1000
        }
    }

    /**
     * 加载支付历史
     */
    internal suspend fun loadPaymentHistory() {
        // Uses the same mapping as getPaymentHistory. Failures are only logged and the existing
        // list is kept.
        try {
            val response = ApiClient.paymentApi.getPaymentHistory()
            if (response.isSuccessful) {
                val list = response.body()
                if (list != null) {
                    val mapped = list.map { dto ->
                        PaymentRecord(
                            orderId = dto.orderId,
                            amount = dto.amount,
                            description = dto.description ?: "",
                            paymentMethod = PaymentMethod.values().firstOrNull { it.code == dto.paymentMethod } ?: PaymentMethod.ALIPAY,
                            status = PaymentStatus.values().firstOrNull { it.name.equals(dto.status, ignoreCase = true) } ?: PaymentStatus.PENDING,
                            createdAt = parseTime(dto.createdAt)
                        )
                    }
                    _paymentHistory.value = mapped
                    Log.d(TAG, "加载支付历史成功: ${mapped.size}条")
                }
            } else {
                Log.w(TAG, "API获取支付历史失败")
            }
        } catch (e: Exception) {
            Log.w(TAG, "加载支付历史失败", e)
        }
    }

    /**
     * 更新用户余额
     */
    internal fun updateUserBalance(newBalance: Int) {
        // No range check is made, so any Int is stored as given.
        _userBalance.value = newBalance
        Log.d(TAG, "用户余额更新: $newBalance")
    }

    /**
     * 查找支付记录
     */
    internal fun findPaymentRecord(orderId: String): PaymentRecord? {
        // Linear scan that returns the first record with this orderId, or null.
        return _paymentHistory.value.find { it.orderId == orderId }
    }

    /**
     * 添加到支付历史
     */
    internal fun addToPaymentHistory(record: PaymentRecord) {
        // Copies, prepends and reassigns without a duplicate check, so adding the same orderId
        // twice leaves two entries, and lookups find the newer one.
        val currentHistory = _paymentHistory.value.toMutableList()
        currentHistory.add(0, record)  // 添加到开头
        _paymentHistory.value = currentHistory
    }

    /**
     * 更新支付记录
     */
    internal fun updatePaymentRecord(updatedRecord: PaymentRecord) {
        // When no record has this orderId, nothing is written and the update is silently dropped.
        val currentHistory = _paymentHistory.value.toMutableList()
        val index = currentHistory.indexOfFirst { it.orderId == updatedRecord.orderId }
        if (index >= 0) {
            currentHistory[index] = updatedRecord
            _paymentHistory.value = currentHistory
        }
    }

    /**
     * The pattern has no zone field, so the text is read in the device's default time zone.
     * DateFormat.parse ignores trailing characters such as fractional seconds, and unparsable
     * input yields the current time.
     */
    private fun parseTime(str: String): Date {
        return try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
            // calls arrive on IO threads.
            val fmt = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
            fmt.parse(str) ?: Date()
        } catch (e: Exception) {
            Log.w(TAG, "时间解析失败: $str", e)
            Date()
        }
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // Cancels the shared scope and any running initialize work. Suspend methods called on
        // other scopes are not affected.
        scope.cancel()
    }

    // =============================================
    // 数据类定义
    // =============================================

    /**
     * 支付方式
     */
    enum class PaymentMethod(val displayName: String, val code: String) {
        /**
         * code is sent as paymentMethod in CreateRechargeRequest and matched against
         * dto.paymentMethod when mapping history, so changing a code changes that matching.
         */
        ALIPAY("支付宝", "alipay"),
        WECHAT_PAY("微信支付", "wechat"),
        UNION_PAY("银联支付", "unionpay"),
        BALANCE("余额支付", "balance"),
        CREDIT_CARD("信用卡", "credit_card")
    }

    /**
     * 支付状态
     */
    enum class PaymentStatus(val displayName: String) {
        /**
         * Server status strings are matched to these names case-insensitively. PROCESSING and
         * REFUNDED are set here only through that mapping.
         */
        PENDING("待支付"),
        PROCESSING("处理中"),
        SUCCESS("支付成功"),
        FAILED("支付失败"),
        CANCELLED("已取消"),
        REFUNDED("已退款")
    }

    /**
     * 支付记录
     */
    data class PaymentRecord(
        val orderId: String,
        val amount: Int,
        val description: String,
        val paymentMethod: PaymentMethod,
        val status: PaymentStatus,
        val createdAt: Date,
        val completedAt: Date? = null,
        val updatedAt: Date? = null,
        val transactionId: String? = null,
        val errorMessage: String? = null,
        val message: String? = null,
        val extra: Map<String, Any> = emptyMap()
    )

    /**
     * 支付结果
     */
    sealed class PaymentResult {
        /**
         * Built by payWithBalance and simulatePaymentConfirm.
         */
        data class Success(
            val transactionId: String,
            val orderId: String
        ) : PaymentResult()

        /**
         * Produced only when the random confirmation draw fails.
         */
        data class Failed(
            val message: String,
            val orderId: String
        ) : PaymentResult()

        /**
         * Neither Processing nor Cancelled is constructed by this object's code.
         */
        data class Processing(
            val orderId: String
        ) : PaymentResult()

        data class Cancelled(
            val orderId: String
        ) : PaymentResult()
    }

    /**
     * 支付更新事件
     */
    data class PaymentUpdate(
        val type: PaymentUpdateType,
        val payment: PaymentRecord
    )

    /**
     * 支付更新类型
     */
    enum class PaymentUpdateType {
        /**
         * PAYMENT_PROCESSING is never emitted by this object; the other four types are.
         */
        PAYMENT_CREATED,
        PAYMENT_PROCESSING,
        PAYMENT_SUCCESS,
        PAYMENT_FAILED,
        PAYMENT_CANCELLED
    }
}
