/*
 * Keeps institution flower wallets and their transaction log in process memory, keyed by
 * institution id. Every read and change goes through getWallet, which creates and stores a wallet
 * holding 100 flowers the first time an id is seen, so unknown ids never fail. Spending is
 * delegated to the shared FlowerManager, and only the transactions it returns are logged here.
 * Purchases change the wallet directly and log their own record. History is read back by filtering
 * the shared log.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.flower.FlowerManager
import com.melderen.app.ruanjian.flower.FlowerTransaction
import com.melderen.app.ruanjian.flower.FlowerTransactionType
import com.melderen.app.ruanjian.flower.FlowerUsageType
import com.melderen.app.ruanjian.flower.FlowerWallet
import java.util.Date

/**
 * 机构鲜花管理器
 */
object InstitutionFlowerManager {
    
    /**
     * Wallets by institution id; entries are added on first lookup and never removed.
     */
    private val wallets = mutableMapOf<String, FlowerWallet>()
    /**
     * One append-only log for all institutions; callers get their own slice through
     * getTransactionHistory.
     */
    private val transactions = mutableListOf<FlowerTransaction>()
    
    /**
     * 获取机构鲜花钱包
     */
    fun getWallet(institutionId: String): FlowerWallet {
        // Even a plain balance check creates and keeps a wallet, so a new id reports 100 rather
        // than 0.
        return wallets.getOrPut(institutionId) {
            FlowerWallet(
                userId = institutionId,
                userType = "institution",
                balance = 100, // 初始余额100朵鲜花
                totalPurchased = 0
            )
        }
    }
    
    /**
     * 获取机构鲜花余额
     */
    fun getFlowerBalance(institutionId: String): Int {
        return getWallet(institutionId).balance
    }
    
    /**
     * 机构消耗鲜花
     */
    fun consumeFlowers(
        institutionId: String,
        amount: Int,
        usage: FlowerUsageType,
        relatedId: String? = null
    ): FlowerTransaction? {
        val wallet = getWallet(institutionId)
        
        // 复用统一的鲜花管理器
        val transaction = FlowerManager.consumeFlowers(
            wallet = wallet,
            amount = amount,
            usage = usage,
            relatedId = relatedId
        )
        
        // A null result from FlowerManager is passed back unchanged and nothing is logged.
        if (transaction != null) {
            transactions.add(transaction)
        }
        
        return transaction
    }
    
    /**
     * 机构购买鲜花
     */
    fun purchaseFlowers(
        institutionId: String,
        flowerCount: Int,
        amount: Double
    ): Boolean {
        return try {
            val wallet = getWallet(institutionId)
            // flowerCount is added as given, without a range check, to both the spendable balance
            // and the lifetime purchased total.
            wallet.balance += flowerCount
            wallet.totalPurchased += flowerCount
            wallet.lastUpdated = Date()
            
            // The record stores the balance after the purchase, e.g. 100 plus 50 gives 150.
            val transaction = FlowerTransaction(
                userId = institutionId,
                userType = "institution",
                type = FlowerTransactionType.PURCHASE,
                amount = flowerCount,
                balance = wallet.balance,
                description = "购买鲜花套餐"
            )
            transactions.add(transaction)
            
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 获取机构鲜花交易历史
     */
    fun getTransactionHistory(institutionId: String): List<FlowerTransaction> {
        // Newest records come first.
        return transactions.filter { it.userId == institutionId }
            .sortedByDescending { it.timestamp }
    }
    
    /**
     * 检查机构鲜花余额是否足够
     */
    fun hasEnoughFlowers(institutionId: String, amount: Int): Boolean {
        // An amount of zero or less is always enough; balance 100 and amount 100 gives true.
        return getWallet(institutionId).balance >= amount
    }
}
