/*
 * Keeps an in-memory flower balance and transaction log for each user, keyed by role and user id,
 * and publishes both through StateFlows. Each spend, purchase, gift, reward and refund reads the
 * balance through getBalance, which creates an unknown user with the role's default. It then
 * stores the new balance, appends a record through addTransaction and pushes the value into the
 * user's balance flow. The four maps share one key and are filled together by initializeUser and
 * emptied together by clearUserData. Only consumeFlowers and giftFlowers hold the object's lock.
 */
package com.melderen.app.ruanjian.flower

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 统一的鲜花管理器，支持师生和家长端的鲜花系统
 * Unified flower manager supporting both teacher-student and parent-child systems
 * 默认鲜花：老师初始50朵，家长初始20朵，机构初始100朵
 */
object UnifiedFlowerManager {

    // Key: "userType_userId" e.g., "teacher_123", "parent_456"
    private val userBalances = ConcurrentHashMap<String, Int>()
    /**
     * Each value is a CopyOnWriteArrayList kept in insertion order, oldest first; readers sort a
     * copy when they need newest first.
     */
    private val userTransactions = ConcurrentHashMap<String, MutableList<FlowerTransaction>>()

    // 每个用户的鲜花状态流 Key: "userType_userId"
    private val _balanceFlows = ConcurrentHashMap<String, kotlinx.coroutines.flow.MutableStateFlow<Int>>()
    private val _transactionFlows = ConcurrentHashMap<String, kotlinx.coroutines.flow.MutableStateFlow<List<FlowerTransaction>>>()

    /**
     * 获取用户的统一键 (userType + userId)
     */
    private fun getUserKey(userId: String, userType: String): String {
        // Produces keys such as "teacher_123"; getTotalFlowersByUserType relies on this
        // role-then-underscore prefix.
        return "${userType}_$userId"
    }

    /**
     * 初始化用户的鲜花余额（已存在的数据保持不变）
     * @param userId 用户ID
     * @param userType 用户类型，如 "teacher"、"parent"
     * @param initialBalance 初始鲜花数量
     */
    fun initializeUser(userId: String, userType: String, initialBalance: Int = 0) {
        val key = getUserKey(userId, userType)
        // putIfAbsent leaves an existing balance and history untouched, so calling this again with
        // a different initialBalance has no effect on a known user.
        userBalances.putIfAbsent(key, initialBalance)
        userTransactions.putIfAbsent(key, CopyOnWriteArrayList())
        // Seeds the flow from the stored balance rather than from initialBalance, so a user who
        // already holds 30 gets a flow starting at 30 even if 0 was passed.
        _balanceFlows.putIfAbsent(key, MutableStateFlow(userBalances[key] ?: initialBalance))
        _transactionFlows.putIfAbsent(key, MutableStateFlow(emptyList()))
    }

    /**
     * 获取用户鲜花余额，确保该用户已初始化
     */
    fun getBalance(userId: String, userType: String): Int {
        val key = getUserKey(userId, userType)
        // An unknown user is created on first read with the role default, so a new "parent" reads
        // 20. The trailing 0 covers a key that is gone again by the time it is read back.
        return userBalances[key] ?: run {
            initializeUser(userId, userType, getDefaultBalance(userType))
            userBalances[key] ?: 0
        }
    }

    /**
     * 获取余额流（用于观察）
     */
    fun getBalanceFlow(userId: String, userType: String): StateFlow<Int> {
        val key = getUserKey(userId, userType)
        // Kotlin's getOrPut on a ConcurrentMap calls putIfAbsent after the lambda runs. Because
        // initializeUser has already stored a flow for this key, that stored flow is the one
        // returned, and the lambda's own flow is discarded.
        return _balanceFlows.getOrPut(key) {
            initializeUser(userId, userType, getDefaultBalance(userType))
            MutableStateFlow(getBalance(userId, userType))
        }.asStateFlow()
    }

    /**
     * 获取交易流
     */
    fun getTransactionFlow(userId: String, userType: String): kotlinx.coroutines.flow.StateFlow<List<FlowerTransaction>> {
        val key = getUserKey(userId, userType)
        // Unlike getBalanceFlow, this does not create the user, and it seeds the flow with the
        // history sorted newest first; an unknown user gets a flow holding an empty list.
        return _transactionFlows.getOrPut(key) {
            MutableStateFlow(getTransactionHistory(userId, userType))
        }.asStateFlow()
    }

    /**
     * 获取默认鲜花数量
     * 老师50朵，家长20朵，机构100朵，其他0朵
     */
    private fun getDefaultBalance(userType: String): Int {
        // Any role other than these three exact strings starts at 0.
        return when (userType) {
            "teacher" -> 50
            "parent" -> 20
            "institution" -> 100
            else -> 0
        }
    }

    /**
     * 消耗鲜花（从师生和亲子系统）
     * @param userId 发送者ID
     * @param userType 发送者角色类型 ("teacher" 或 "parent")
     * @param amount 消耗数量
     * @param usage 使用类型
     * @param description 描述
     * @param relatedId 关联ID（如送给的学生/孩子ID）
     */
    @Synchronized
    fun consumeFlowers(
        userId: String,
        userType: String,
        amount: Int,
        usage: FlowerUsageType,
        description: String? = null,
        relatedId: String? = null
    ): Boolean {
        val key = getUserKey(userId, userType)
        // Reading the balance first creates the user with the default for the role, so a teacher
        // with no record can spend from 50. The read-check-write runs under the object's lock.
        val currentBalance = getBalance(userId, userType)

        // A negative amount is refused, while 0 passes and still logs a CONSUME record of 0. For
        // example, a balance of 50 and an amount of 3 give 47 and a record with amount -3 and
        // balance 47.
        if (amount < 0 || currentBalance < amount) {
            return false
        }

        val newBalance = currentBalance - amount
        userBalances[key] = newBalance

        val transaction = FlowerTransaction(
            userId = userId,
            userType = userType,
            type = FlowerTransactionType.CONSUME,
            amount = -amount,
            balance = newBalance,
            description = description ?: usage.description,
            relatedId = relatedId,
            timestamp = Date()
        )

        addTransaction(userId, userType, transaction)
        // The emission is skipped when no flow is registered for the key.
        _balanceFlows[key]?.value = newBalance
        return true
    }

    /**
     * 购买鲜花
     */
    fun purchaseFlowers(
        userId: String,
        userType: String,
        flowerCount: Int,
        price: Double,
        description: String = "购买鲜花套餐"
    ): Boolean {
        val key = getUserKey(userId, userType)
        val currentBalance = getBalance(userId, userType)
        // flowerCount is added as given, and price only appears in the description. For example,
        // 10 flowers at 9.9 on a balance of 20 give 30 and "购买鲜花套餐 - ¥9.9"; the call returns true
        // in every case.
        val newBalance = currentBalance + flowerCount
        userBalances[key] = newBalance

        val transaction = FlowerTransaction(
            userId = userId,
            userType = userType,
            type = FlowerTransactionType.PURCHASE,
            amount = flowerCount,
            balance = newBalance,
            description = "$description - ¥$price",
            timestamp = Date()
        )

        addTransaction(userId, userType, transaction)
        _balanceFlows[key]?.value = newBalance
        return true
    }

    /**
     * 转赠鲜花
     */
    @Synchronized
    fun giftFlowers(
        senderId: String,
        senderType: String,
        receiverId: String,
        receiverType: String,
        amount: Int,
        message: String = ""
    ): Boolean {
        // 检查赠送数量与发送者余额
        if (amount < 0 || getBalance(senderId, senderType) < amount) {
            // Both parties may be created during a gift: the sender by this check and the receiver
            // by the later getBalance, each with its role default.
            return false
        }

        // 从发送者扣除
        val senderKey = getUserKey(senderId, senderType)
        // The balance is read again rather than reused from the check above. Other spending
        // holds the same lock, so it cannot change the balance in between.
        val senderBalance = getBalance(senderId, senderType) - amount
        userBalances[senderKey] = senderBalance

        val senderTransaction = FlowerTransaction(
            userId = senderId,
            userType = senderType,
            type = FlowerTransactionType.GIFT_SENT,
            amount = -amount,
            balance = senderBalance,
            description = "赠送给 $receiverId",
            relatedId = receiverId,
            timestamp = Date()
        )
        addTransaction(senderId, senderType, senderTransaction)
        _balanceFlows[senderKey]?.value = senderBalance

        // 给接收者增加
        val receiverKey = getUserKey(receiverId, receiverType)
        // The receiver is read after the sender is written, so a gift to oneself first lowers and
        // then restores the balance, leaving it unchanged with two records. In the normal case, a
        // new parent receiving 5 from a teacher goes from 20 to 25.
        val receiverBalance = getBalance(receiverId, receiverType) + amount
        userBalances[receiverKey] = receiverBalance

        val receiverTransaction = FlowerTransaction(
            userId = receiverId,
            userType = receiverType,
            type = FlowerTransactionType.GIFT_RECEIVED,
            amount = amount,
            balance = receiverBalance,
            description = "收到来自 $senderId 的鲜花${if (message.isNotEmpty()) ": $message" else ""}",
            relatedId = senderId,
            timestamp = Date()
        )
        addTransaction(receiverId, receiverType, receiverTransaction)
        _balanceFlows[receiverKey]?.value = receiverBalance

        return true
    }

    /**
     * 系统奖励鲜花
     */
    fun rewardFlowers(
        userId: String,
        userType: String,
        amount: Int,
        reason: String
    ) {
        val key = getUserKey(userId, userType)
        // The amount is added with no sign check and without the lock that consumeFlowers holds.
        // For example, a teacher at 47 rewarded 10 ends at 57 with a SYSTEM_REWARD record.
        val newBalance = getBalance(userId, userType) + amount
        userBalances[key] = newBalance

        val transaction = FlowerTransaction(
            userId = userId,
            userType = userType,
            type = FlowerTransactionType.SYSTEM_REWARD,
            amount = amount,
            balance = newBalance,
            description = reason,
            timestamp = Date()
        )

        addTransaction(userId, userType, transaction)
        _balanceFlows[key]?.value = newBalance
    }

    /**
     * 退款鲜花
     */
    fun refundFlowers(userId: String, userType: String, amount: Int, reason: String) {
        val key = getUserKey(userId, userType)
        // Follows the same steps as rewardFlowers and differs only in the REFUND record type.
        val newBalance = getBalance(userId, userType) + amount
        userBalances[key] = newBalance

        val transaction = FlowerTransaction(
            userId = userId,
            userType = userType,
            type = FlowerTransactionType.REFUND,
            amount = amount,
            balance = newBalance,
            description = reason,
            timestamp = Date()
        )

        addTransaction(userId, userType, transaction)
        _balanceFlows[key]?.value = newBalance
    }

    /**
     * 添加交易记录
     */
    private fun addTransaction(userId: String, userType: String, transaction: FlowerTransaction) {
        val key = getUserKey(userId, userType)
        // The list is a CopyOnWriteArrayList, so concurrent adds and reads for one user are safe.
        val transactions = userTransactions.getOrPut(key) { CopyOnWriteArrayList() }
        transactions.add(transaction)
        // Publishes a snapshot in insertion order, oldest first, and only when a flow for the key
        // was already registered.
        _transactionFlows[key]?.value = transactions.toList()
    }

    /**
     * 获取交易历史（按时间倒序）
     */
    fun getTransactionHistory(userId: String, userType: String): List<FlowerTransaction> {
        val key = getUserKey(userId, userType)
        // Returns a newly sorted list, newest first, and does not create the user, so an unknown
        // user yields an empty list.
        return userTransactions[key]?.sortedByDescending { it.timestamp } ?: emptyList()
    }

    /**
     * 获取特定类型的交易
     */
    fun getTransactionsByType(userId: String, userType: String, transactionType: FlowerTransactionType): List<FlowerTransaction> {
        return getTransactionHistory(userId, userType).filter { it.type == transactionType }
    }

    /**
     * 获取今日消耗的鲜花数量
     */
    fun getTodayConsumption(userId: String, userType: String): Int {
        val today = Date()
        // The Date(year, month, day) constructor builds local midnight in the default time zone.
        // Because after is strict, a record stamped exactly at midnight is left out.
        val todayStart = Date(today.year, today.month, today.date)

        return getTransactionHistory(userId, userType)
            .filter {
                it.type == FlowerTransactionType.CONSUME &&
                it.timestamp.after(todayStart)
            }
            .sumOf { -it.amount }
    }

    /**
     * 获取本月消耗的鲜花数量
     */
    fun getMonthlyConsumption(userId: String, userType: String): Int {
        val now = Date()
        // Uses day 1 of the current month at local midnight; the same strict after and sign rule
        // as getTodayConsumption apply.
        val monthStart = Date(now.year, now.month, 1)

        return getTransactionHistory(userId, userType)
            .filter {
                it.type == FlowerTransactionType.CONSUME &&
                it.timestamp.after(monthStart)
            }
            .sumOf { -it.amount }
    }

    /**
     * 检查用户是否有足够的鲜花
     */
    fun hasEnoughFlowers(userId: String, userType: String, amount: Int): Boolean {
        // Reading the balance creates an unknown user, so asking whether a new teacher has 40
        // answers true against the default 50.
        return getBalance(userId, userType) >= amount
    }

    /**
     * 重置用户数据
     */
    fun clearUserData(userId: String, userType: String) {
        val key = getUserKey(userId, userType)
        // The next read of this user creates it again from the role default, so clearing a teacher
        // brings the balance back to 50. Collectors of the removed flows keep them but get no
        // further updates.
        userBalances.remove(key)
        userTransactions.remove(key)
        _balanceFlows.remove(key)
        _transactionFlows.remove(key)
    }

    /**
     * 获取所有用户的鲜花总余额
     */
    fun getTotalFlowers(): Int {
        // Counts only users that have been created, not the defaults of users never read.
        return userBalances.values.sum()
    }

    /**
     * 按角色类型获取鲜花总余额
     */
    fun getTotalFlowersByUserType(userType: String): Int {
        // Matches on the "role_" key prefix produced by getUserKey.
        return userBalances.entries
            .filter { it.key.startsWith("${userType}_") }
            .sumOf { it.value }
    }
}
