/*
 * Performs wallet operations on caller-supplied FlowerWallet objects. Each operation changes the
 * wallet's counters in place, stamps lastUpdated, and returns a FlowerTransaction describing the
 * change; the class keeps no state and stores no records. Spending and gifting first pass through
 * hasEnoughFlowers and return null results without touching any wallet when funds are short. It
 * also builds the fixed package catalogue and maps check-in streaks to rewards.
 */
package com.melderen.app.ruanjian.flower

import java.util.Date

// 鲜花钱包管理
class FlowerManager {
    /**
     * Everything lives in the companion, so callers use FlowerManager.getFlowerPackages() and
     * similar without creating an instance.
     */
    companion object {
        // 预设鲜花套餐
        fun getFlowerPackages(): List<FlowerPackage> {
            // Builds a new list on each call. Packages pkg_1, pkg_3 and pkg_6 are flagged popular;
            // discount defaults to 0 where it is omitted.
            return listOf(
                FlowerPackage(
                    id = "pkg_1",
                    name = "新手礼包",
                    flowerCount = 50,
                    price = 9.9,
                    bonusFlowers = 10,
                    description = "首次购买专享，额外赠送10朵",
                    isPopular = true
                ),
                FlowerPackage(
                    id = "pkg_2", 
                    name = "基础套餐",
                    flowerCount = 100,
                    price = 19.9,
                    bonusFlowers = 0,
                    description = "100朵鲜花，满足基本需求"
                ),
                FlowerPackage(
                    id = "pkg_3",
                    name = "超值套餐",
                    flowerCount = 300,
                    price = 49.9,
                    bonusFlowers = 50,
                    description = "购买300朵，额外赠送50朵",
                    discount = 15,
                    isPopular = true
                ),
                FlowerPackage(
                    id = "pkg_4",
                    name = "豪华套餐",
                    flowerCount = 500,
                    price = 79.9,
                    bonusFlowers = 100,
                    description = "购买500朵，额外赠送100朵",
                    discount = 20
                ),
                FlowerPackage(
                    id = "pkg_5",
                    name = "至尊套餐",
                    flowerCount = 1000,
                    price = 149.9,
                    bonusFlowers = 300,
                    description = "购买1000朵，额外赠送300朵",
                    discount = 25
                ),
                FlowerPackage(
                    id = "pkg_6",
                    name = "年度VIP",
                    flowerCount = 2000,
                    price = 299.9,
                    bonusFlowers = 800,
                    description = "年度VIP专享，额外赠送800朵",
                    discount = 30,
                    isPopular = true
                )
            )
        }        
        
        // 检查余额是否足够
        fun hasEnoughFlowers(wallet: FlowerWallet, amount: Int): Boolean {
            // An amount equal to the balance counts as enough.
            return wallet.balance >= amount
        }

        // 消费鲜花
        fun consumeFlowers(wallet: FlowerWallet, amount: Int, usage: FlowerUsageType, relatedId: String? = null): FlowerTransaction? {
            // When funds are short the wallet is left untouched and null is returned.
            if (!hasEnoughFlowers(wallet, amount)) return null

            wallet.balance -= amount
            wallet.totalConsumed += amount
            wallet.lastUpdated = Date()

            // The description comes from the usage type, and relatedId is passed through
            // unchanged, null by default.
            return FlowerTransaction(
                userId = wallet.userId,
                userType = wallet.userType,
                type = FlowerTransactionType.CONSUME,
                amount = -amount,
                balance = wallet.balance,
                description = usage.description,
                relatedId = relatedId
            )
        }        
        
        // 购买鲜花
        fun purchaseFlowers(wallet: FlowerWallet, `package`: FlowerPackage): FlowerTransaction {
            // Bonus flowers are added together with the base count: pkg_3 gives 300 + 50 = 350 to
            // both balance and totalPurchased. The package's price and discount are not used here.
            val totalFlowers = `package`.flowerCount + `package`.bonusFlowers
            wallet.balance += totalFlowers
            wallet.totalPurchased += totalFlowers
            wallet.lastUpdated = Date()

            return FlowerTransaction(
                userId = wallet.userId,
                userType = wallet.userType,
                type = FlowerTransactionType.PURCHASE,
                amount = totalFlowers,
                balance = wallet.balance,
                description = "购买${`package`.name}",
                relatedId = `package`.id
            )
        }        
        
        // 赠送鲜花
        fun giftFlowers(senderWallet: FlowerWallet, receiverWallet: FlowerWallet, amount: Int, message: String = ""): Pair<FlowerTransaction?, FlowerTransaction?> {
            // A short sender gets Pair(null, null), and neither wallet changes.
            if (!hasEnoughFlowers(senderWallet, amount)) return Pair(null, null)

            // 发送者扣款
            senderWallet.balance -= amount
            // The sender's totalGifted and the receiver's totalReceived track the gifted amount
            // separately from purchases.
            senderWallet.totalGifted += amount
            senderWallet.lastUpdated = Date()

            // 接收者收款
            receiverWallet.balance += amount
            receiverWallet.totalReceived += amount
            receiverWallet.lastUpdated = Date()

            // The message is appended after a colon only when non-empty, so an empty message
            // leaves just the base text. Each record's relatedId names the other party.
            val sendTransaction = FlowerTransaction(
                userId = senderWallet.userId,
                userType = senderWallet.userType,
                type = FlowerTransactionType.GIFT_SENT,
                amount = -amount,
                balance = senderWallet.balance,
                description = "赠送鲜花${if (message.isNotEmpty()) ": $message" else ""}",
                relatedId = receiverWallet.userId
            )

            val receiveTransaction = FlowerTransaction(
                userId = receiverWallet.userId,
                userType = receiverWallet.userType,
                type = FlowerTransactionType.GIFT_RECEIVED,
                amount = amount,
                balance = receiverWallet.balance,
                description = "收到鲜花${if (message.isNotEmpty()) ": $message" else ""}",
                relatedId = senderWallet.userId
            )

            // The first element is the sender's record and the second is the receiver's.
            return Pair(sendTransaction, receiveTransaction)
        }        
        
        // 奖励鲜花
        fun rewardFlowers(wallet: FlowerWallet, amount: Int, reason: String): FlowerTransaction {
            // Only the balance rises; no lifetime counter such as totalPurchased or totalReceived
            // changes.
            wallet.balance += amount
            wallet.lastUpdated = Date()

            return FlowerTransaction(
                userId = wallet.userId,
                userType = wallet.userType,
                type = FlowerTransactionType.SYSTEM_REWARD,
                amount = amount,
                balance = wallet.balance,
                description = reason
            )
        }        
        
        // 每日签到奖励
        fun dailyCheckInReward(wallet: FlowerWallet, consecutiveDays: Int): FlowerTransaction {
            // Tiers are checked from highest to lowest: 30 or more days gives 20, 7 to 29 gives
            // 10, 3 to 6 gives 5, and anything lower, including 0 or negative, gives 2. For
            // example, 7 days gives 10.
            val bonus = when {
                consecutiveDays >= 30 -> 20
                consecutiveDays >= 7 -> 10
                consecutiveDays >= 3 -> 5
                else -> 2
            }

            wallet.balance += bonus
            wallet.lastUpdated = Date()

            return FlowerTransaction(
                userId = wallet.userId,
                userType = wallet.userType,
                type = FlowerTransactionType.DAILY_BONUS,
                amount = bonus,
                balance = wallet.balance,
                description = "连续签到第${consecutiveDays}天，奖励${bonus}朵鲜花"
            )
        }
    }
}
