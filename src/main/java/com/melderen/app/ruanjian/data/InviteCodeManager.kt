/*
 * Keeps invite codes and invite records in memory inside a singleton object. getOrCreateInviteCode
 * issues one code per parent and fills two maps that mirror each other. processInviteRegistration
 * resolves a code through those maps, appends an InviteRecord and awards points through
 * PointsData. The query methods read back that shared record list.
 */
package com.melderen.app.ruanjian.data

import kotlin.random.Random

/**
 * 邀请码管理器
 */
object InviteCodeManager {
    // 存储邀请码和奖励记录
    private val inviteCodeMap = mutableMapOf<String, String>() // inviteCode -> parentId
    /**
     * Reverse of inviteCodeMap, so a parent gets the same code back on every later call.
     */
    private val parentInviteCodeMap = mutableMapOf<String, String>() // parentId -> inviteCode
    /**
     * Each successful registration appends here and nothing removes entries, so hasBeenInvited and
     * the counts see the full history.
     */
    private val inviteRecords = mutableListOf<InviteRecord>()
    
    /**
     * 生成或获取家长的邀请码
     */
    fun getOrCreateInviteCode(parentId: String): String {
        // 如果已经有邀请码，直接返回
        parentInviteCodeMap[parentId]?.let { return it }
        
        // 生成新的邀请码
        var inviteCode: String
        // Draws again until the code is unused, so each code maps to exactly one parent. With 36^6
        // possible codes a clash is rare.
        do {
            inviteCode = generateInviteCode()
        } while (inviteCodeMap.containsKey(inviteCode))
        
        // 保存邀请码
        inviteCodeMap[inviteCode] = parentId
        // Both maps are written together, so a lookup works in either direction.
        parentInviteCodeMap[parentId] = inviteCode
        
        return inviteCode
    }
    
    /**
     * 生成6位邀请码
     */
    private fun generateInviteCode(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Each of the 6 characters is drawn from 36 symbols using the default Random.
        return (1..6).map { chars.random() }.joinToString("")
    }
    
    /**
     * 验证邀请码是否有效
     */
    fun validateInviteCode(inviteCode: String): Boolean {
        return inviteCodeMap.containsKey(inviteCode)
    }
    
    /**
     * 处理使用邀请码注册
     * @param inviteCode 使用的邀请码
     * @param inviteeId 被邀请人ID
     * @return 邀请结果（是否成功、消息及双方获得的积分）
     */
    fun processInviteRegistration(inviteCode: String, inviteeId: String): InviteResult {
        // Checks run in order: unknown code, invitee already used a code, then self-invite. Any
        // failure returns before records or points change.
        val inviterId = inviteCodeMap[inviteCode] ?: return InviteResult(false, "无效的邀请码")
        
        // 检查被邀请人是否已经被邀请过
        if (hasBeenInvited(inviteeId)) {
            // An invitee can succeed only once, whichever code they use.
            return InviteResult(false, "该用户已经使用过邀请码")
        }
        
        // 检查不能自己邀请自己
        if (inviterId == inviteeId) {
            return InviteResult(false, "不能使用自己的邀请码")
        }
        
        // 创建邀请记录
        val inviteRecord = InviteRecord(
            id = "invite_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}",
            inviterId = inviterId,
            inviteeId = inviteeId,
            inviteCode = inviteCode,
            status = InviteStatus.COMPLETED,
            pointsAwarded = RewardConfig.INVITER_POINTS,
            createTime = System.currentTimeMillis()
        )
        
        // The record is added before points are awarded, so the count below already includes this
        // invite.
        inviteRecords.add(inviteRecord)
        
        // 给邀请人发放积分奖励
        PointsData.addPoints(
            userId = inviterId,
            type = PointsType.INVITE_USER,
            points = RewardConfig.INVITER_POINTS,
            description = "成功邀请新用户注册",
            relatedId = inviteeId
        )
        
        // 给被邀请人发放积分奖励
        PointsData.addPoints(
            userId = inviteeId,
            type = PointsType.REGISTER_BONUS,
            points = RewardConfig.INVITEE_POINTS,
            description = "使用邀请码注册奖励",
            relatedId = inviterId
        )
        
        // 检查是否达到额外奖励条件
        val inviterCount = getSuccessfulInviteCount(inviterId)
        // On the 5th, 10th or 15th successful invite the count divides by 5 and the inviter gets
        // 50 extra points. The 6th invite earns only the normal 10.
        if (inviterCount > 0 && inviterCount % RewardConfig.INVITER_BONUS_AFTER_N_INVITES == 0) {
            // 累计邀请5人，额外奖励50积分
            PointsData.addPoints(
                userId = inviterId,
                type = PointsType.INVITE_USER,
                points = RewardConfig.INVITER_BONUS_POINTS,
                description = "累计邀请${inviterCount}人额外奖励",
                relatedId = null
            )
        }
        
        // The reported inviter points leave out any milestone bonus granted above.
        return InviteResult(
            true, 
            "邀请成功",
            inviterPoints = RewardConfig.INVITER_POINTS,
            inviteePoints = RewardConfig.INVITEE_POINTS
        )
    }
    
    /**
     * 获取邀请记录
     */
    fun getInviteRecords(parentId: String): List<InviteRecord> {
        // Returns newest first.
        return inviteRecords.filter { it.inviterId == parentId }.sortedByDescending { it.createTime }
    }
    
    /**
     * 获取成功邀请数量
     */
    fun getSuccessfulInviteCount(parentId: String): Int {
        // Every record created here is COMPLETED, so this equals the parent's record count.
        return inviteRecords.count { it.inviterId == parentId && it.status == InviteStatus.COMPLETED }
    }
    
    /**
     * 获取邀请统计信息
     */
    fun getInviteStatistics(parentId: String): InviteStatistics {
        val records = getInviteRecords(parentId)
        val successfulCount = records.count { it.status == InviteStatus.COMPLETED }
        // Sums the 10 points stored per record only, so milestone bonuses are not included.
        val totalPointsEarned = records.sumOf { it.pointsAwarded }
        
        // nextBonusAt counts the invites left until the next bonus. With 7 successful invites it
        // is 5 - 2 = 3, and with 0 or 5 it is 5, never 0.
        return InviteStatistics(
            totalInvites = records.size,
            successfulInvites = successfulCount,
            totalPointsEarned = totalPointsEarned,
            nextBonusAt = RewardConfig.INVITER_BONUS_AFTER_N_INVITES - (successfulCount % RewardConfig.INVITER_BONUS_AFTER_N_INVITES),
            bonusPoints = RewardConfig.INVITER_BONUS_POINTS
        )
    }
    
    /**
     * 检查用户是否已被邀请
     */
    private fun hasBeenInvited(userId: String): Boolean {
        // Linear scan over all records.
        return inviteRecords.any { it.inviteeId == userId }
    }
    
    /**
     * 奖励配置（积分）
     */
    object RewardConfig {
        /**
         * INVITER_BONUS_AFTER_N_INVITES is used as a modulo divisor, so setting it to 0 would
         * throw ArithmeticException.
         */
        const val INVITER_POINTS = 10 // 邀请人奖励10积分
        const val INVITEE_POINTS = 5 // 被邀请人奖励5积分
        const val INVITER_BONUS_AFTER_N_INVITES = 5 // 累计邀请5人额外奖励
        const val INVITER_BONUS_POINTS = 50 // 额外奖励50积分
    }
}
