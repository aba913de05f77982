/*
 * Keeps flower balances and transaction histories in memory for three fixed roles: parent, teacher
 * and institution. Each value sits in a private MutableStateFlow and is exposed as a read-only
 * StateFlow, so observers get a new value on each change. Consume methods check the balance,
 * subtract, then append a CONSUME record carrying the new balance; recharge methods add and append
 * a PURCHASE record. initializeData resets one role to its starting grant with a single seed
 * record, and clearData zeroes everything.
 */
package com.melderen.app.ruanjian.flower

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 鲜花数据管理器
 * 管理用户的鲜花余额和交易记录
 */
object FlowerDataManager {

    // 用户1-家长的鲜花余额
    private val _parentFlowerBalance = MutableStateFlow(100) // 初始赠送100朵
    /**
     * asStateFlow gives callers a read-only view they can collect, so only this object's methods
     * can change the balance. The starting 100 equals the grant that initializeData writes for
     * "parent".
     */
    val parentFlowerBalance: StateFlow<Int> = _parentFlowerBalance.asStateFlow()

    // 用户2-老师的鲜花余额
    private val _teacherFlowerBalance = MutableStateFlow(200) // 初始赠送200朵
    /**
     * Starting 200 equals the teacher grant written by initializeData.
     */
    val teacherFlowerBalance: StateFlow<Int> = _teacherFlowerBalance.asStateFlow()

    // 用户3-机构的鲜花余额
    private val _institutionFlowerBalance = MutableStateFlow(500) // 初始赠送500朵
    /**
     * Starting 500 equals the institution grant written by initializeData.
     */
    val institutionFlowerBalance: StateFlow<Int> = _institutionFlowerBalance.asStateFlow()

    // 家长的交易历史
    private val _parentTransactions = MutableStateFlow<List<FlowerTransaction>>(emptyList())
    /**
     * Histories are never mutated in place. Each append builds a new list one element longer,
     * which is never equal to the old list, so the StateFlow emits to collectors.
     */
    val parentTransactions: StateFlow<List<FlowerTransaction>> = _parentTransactions.asStateFlow()

    // 老师的交易历史
    private val _teacherTransactions = MutableStateFlow<List<FlowerTransaction>>(emptyList())
    val teacherTransactions: StateFlow<List<FlowerTransaction>> = _teacherTransactions.asStateFlow()

    // 机构的交易历史
    private val _institutionTransactions = MutableStateFlow<List<FlowerTransaction>>(emptyList())
    val institutionTransactions: StateFlow<List<FlowerTransaction>> = _institutionTransactions.asStateFlow()

    // ==================== 家长相关方法 ====================

    /**
     * 更新家长鲜花余额
     */
    fun updateParentBalance(newBalance: Int) {
        // Sets the balance directly and writes no transaction, so afterwards the last record's
        // balance can differ from the current balance.
        _parentFlowerBalance.value = newBalance
    }

    /**
     * 家长消费鲜花
     */
    fun consumeParentFlowers(amount: Int, description: String): Boolean {
        val currentBalance = _parentFlowerBalance.value
        // A spend equal to the balance is allowed and leaves 0. For example, balance 100 and
        // amount 30 give a new balance of 70 and a record with amount -30 and balance 70. When
        // this returns false, neither the balance nor the history changes.
        if (currentBalance >= amount) {
            val newBalance = currentBalance - amount
            _parentFlowerBalance.value = newBalance

            // 记录交易
            val transaction = FlowerTransaction(
                userId = "parent_001",
                userType = "parent",
                type = FlowerTransactionType.CONSUME,
                amount = -amount,
                balance = newBalance,
                description = description
            )
            // Appending at the end keeps the history oldest-first.
            _parentTransactions.value = _parentTransactions.value + transaction
            return true
        }
        return false
    }

    /**
     * 家长充值鲜花
     */
    fun rechargeParentFlowers(amount: Int, description: String) {
        // Recharge has no balance check, and the amount is added as given: balance 100 plus 50
        // stores 150 and a PURCHASE record with balance 150.
        val newBalance = _parentFlowerBalance.value + amount
        _parentFlowerBalance.value = newBalance

        // 记录交易
        val transaction = FlowerTransaction(
            userId = "parent_001",
            userType = "parent",
            type = FlowerTransactionType.PURCHASE,
            amount = amount,
            balance = newBalance,
            description = description
        )
        _parentTransactions.value = _parentTransactions.value + transaction
    }

    // ==================== 老师相关方法 ====================

    /**
     * 更新老师鲜花余额
     */
    fun updateTeacherBalance(newBalance: Int) {
        _teacherFlowerBalance.value = newBalance
    }

    /**
     * 老师消耗鲜花
     */
    fun consumeTeacherFlowers(amount: Int, description: String): Boolean {
        val currentBalance = _teacherFlowerBalance.value
        // Same rule as the parent path: 200 with amount 200 succeeds and leaves 0, while amount
        // 201 returns false with no change.
        if (currentBalance >= amount) {
            val newBalance = currentBalance - amount
            _teacherFlowerBalance.value = newBalance

            // 记录交易
            val transaction = FlowerTransaction(
                userId = "teacher_001",
                userType = "teacher",
                type = FlowerTransactionType.CONSUME,
                amount = -amount,
                balance = newBalance,
                description = description
            )
            _teacherTransactions.value = _teacherTransactions.value + transaction
            return true
        }
        return false
    }

    /**
     * 老师获得鲜花
     */
    fun rechargeTeacherFlowers(amount: Int, description: String) {
        // Teacher gains are recorded with type PURCHASE, the same as parent and institution
        // recharges.
        val newBalance = _teacherFlowerBalance.value + amount
        _teacherFlowerBalance.value = newBalance

        // 记录交易
        val transaction = FlowerTransaction(
            userId = "teacher_001",
            userType = "teacher",
            type = FlowerTransactionType.PURCHASE,
            amount = amount,
            balance = newBalance,
            description = description
        )
        _teacherTransactions.value = _teacherTransactions.value + transaction
    }

    // ==================== 机构相关方法 ====================

    /**
     * 更新机构鲜花余额
     */
    fun updateInstitutionBalance(newBalance: Int) {
        _institutionFlowerBalance.value = newBalance
    }

    /**
     * 机构消费鲜花
     */
    fun consumeInstitutionFlowers(amount: Int, description: String): Boolean {
        // Same check-subtract-record order as the other roles, against the institution balance.
        val currentBalance = _institutionFlowerBalance.value
        if (currentBalance >= amount) {
            val newBalance = currentBalance - amount
            _institutionFlowerBalance.value = newBalance

            // 记录交易
            val transaction = FlowerTransaction(
                userId = "institution_001",
                userType = "institution",
                type = FlowerTransactionType.CONSUME,
                amount = -amount,
                balance = newBalance,
                description = description
            )
            _institutionTransactions.value = _institutionTransactions.value + transaction
            return true
        }
        return false
    }

    /**
     * 机构充值鲜花
     */
    fun rechargeInstitutionFlowers(amount: Int, description: String) {
        // The institution balance is increased by amount, and the record stores the resulting
        // total.
        val newBalance = _institutionFlowerBalance.value + amount
        _institutionFlowerBalance.value = newBalance

        // 记录交易
        val transaction = FlowerTransaction(
            userId = "institution_001",
            userType = "institution",
            type = FlowerTransactionType.PURCHASE,
            amount = amount,
            balance = newBalance,
            description = description
        )
        _institutionTransactions.value = _institutionTransactions.value + transaction
    }

    /**
     * 添加机构交易记录
     */
    fun addInstitutionTransaction(transaction: FlowerTransaction) {
        // The record is appended before the balance changes, so a history collector can see the
        // new entry while the balance still holds its old value.
        _institutionTransactions.value = _institutionTransactions.value + transaction
        // 更新余额
        _institutionFlowerBalance.value = transaction.balance
    }

    // ==================== 辅助方法 ====================

    /**
     * 获取家长交易记录列表
     */
    fun getParentTransactions(): List<FlowerTransaction> {
        // Returns the current list snapshot. Later changes replace the list instead of editing it,
        // so a list already returned stays the same.
        return _parentTransactions.value
    }

    /**
     * 获取老师交易记录列表
     */
    fun getTeacherTransactions(): List<FlowerTransaction> {
        return _teacherTransactions.value
    }

    /**
     * 获取机构交易记录列表
     */
    fun getInstitutionTransactions(): List<FlowerTransaction> {
        return _institutionTransactions.value
    }

    /**
     * 初始化用户数据
     */
    fun initializeData(userType: String, userId: String) {
        // A userType other than these three strings matches no branch and changes nothing. Each
        // branch replaces the role's whole history with one SYSTEM_REWARD record, dropping any
        // earlier entries. The given userId is used only in this seed record; later consume and
        // recharge records use the fixed ids such as "parent_001".
        when (userType) {
            "parent" -> {
                _parentFlowerBalance.value = 100
                // 初始化家长交易记录
                _parentTransactions.value = listOf(
                    FlowerTransaction(
                        userId = userId,
                        userType = "parent",
                        type = FlowerTransactionType.SYSTEM_REWARD,
                        amount = 100,
                        balance = 100,
                        description = "新用户注册赠送"
                    )
                )
            }
            "teacher" -> {
                _teacherFlowerBalance.value = 200
                _teacherTransactions.value = listOf(
                    FlowerTransaction(
                        userId = userId,
                        userType = "teacher",
                        type = FlowerTransactionType.SYSTEM_REWARD,
                        amount = 200,
                        balance = 200,
                        description = "教师认证奖励"
                    )
                )
            }
            "institution" -> {
                _institutionFlowerBalance.value = 500
                _institutionTransactions.value = listOf(
                    FlowerTransaction(
                        userId = userId,
                        userType = "institution",
                        type = FlowerTransactionType.SYSTEM_REWARD,
                        amount = 500,
                        balance = 500,
                        description = "机构认证奖励"
                    )
                )
            }
        }
    }

    /**
     * 清除用户数据
     */
    fun clearData() {
        // Balances drop to 0, not to the starting grants, so initializeData is needed to bring a
        // role back to its grant.
        _parentFlowerBalance.value = 0
        _teacherFlowerBalance.value = 0
        _institutionFlowerBalance.value = 0
        _parentTransactions.value = emptyList()
        _teacherTransactions.value = emptyList()
        _institutionTransactions.value = emptyList()
    }
}
