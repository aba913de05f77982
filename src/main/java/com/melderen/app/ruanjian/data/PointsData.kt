/*
 * Keeps each user's point balance, a history of point changes and invite records in memory inside
 * one singleton object. Balance changes go through addPoints or consumePoints, which store a
 * changed copy of the user's UserPoints and then append a matching PointsRecord. getUserPoints
 * creates an account with a 10-point registration grant the first time an unknown user is read. An
 * entered invite code runs through processInviteCode, then findInviterByCode, then inviteUser,
 * which credits the inviter id derived from the code.
 */
package com.melderen.app.ruanjian.data

import kotlin.random.Random

/**
 * 积分数据管理
 */
object PointsData {
    // 用户积分记录存储
    private val userPointsMap = mutableMapOf<String, UserPoints>()
    
    // 积分历史记录存储
    private val pointsRecords = mutableListOf<PointsRecord>()
    
    // 邀请记录存储
    private val inviteRecords = mutableListOf<InviteRecord>()
    
    /**
     * 初始化用户积分（新用户注册时调用）
     */
    fun initUserPoints(userId: String): UserPoints {
        // Calling this for an existing userId resets its balance to 10 and adds another
        // REGISTER_BONUS record; getUserPoints calls it only when the map has no entry.
        val userPoints = UserPoints(
            userId = userId,
            totalPoints = 10, // 注册赠送10积分
            availablePoints = 10,
            usedPoints = 0
        )
        userPointsMap[userId] = userPoints
        
        // 记录注册赠送积分
        addPointsRecord(
            userId = userId,
            type = PointsType.REGISTER_BONUS,
            points = 10,
            description = "注册奖励"
        )
        
        return userPoints
    }
    
    /**
     * 获取用户积分信息
     */
    fun getUserPoints(userId: String): UserPoints {
        // Reads have side effects: the first lookup of an unknown id stores a 10-point account and
        // a bonus record.
        return userPointsMap[userId] ?: initUserPoints(userId)
    }
    
    /**
     * 添加积分记录
     */
    private fun addPointsRecord(
        userId: String,
        type: PointsType,
        points: Int,
        description: String,
        relatedId: String? = null
    ) {
        // The timestamp comes from the PointsRecord default, so records sort by creation time.
        val record = PointsRecord(
            id = generateId(),
            userId = userId,
            type = type,
            points = points,
            description = description,
            relatedId = relatedId
        )
        pointsRecords.add(record)
    }
    
    /**
     * 邀请用户并给邀请人添加积分
     */
    fun inviteUser(inviterId: String, inviteeId: String): Boolean {
        // 生成邀请码
        val inviteCode = generateInviteCode()
        
        // 创建邀请记录
        val inviteRecord = InviteRecord(
            id = generateId(),
            inviterId = inviterId,
            inviteeId = inviteeId,
            inviteCode = inviteCode,
            status = InviteStatus.COMPLETED
        )
        // The invite is stored before the credit and is always COMPLETED; its random inviteCode is
        // not the code the user typed into processInviteCode.
        inviteRecords.add(inviteRecord)
        
        // 给邀请人添加积分
        return addPoints(
            userId = inviterId,
            type = PointsType.INVITE_USER,
            points = 5,
            description = "输入邀请码获得积分",
            relatedId = inviteeId
        )
    }
    
    /**
     * 查看教师详情（消耗积分）
     */
    fun viewTeacherDetail(userId: String, teacherId: String): Boolean {
        // This check and the one in consumePoints both run; for example, with 4 available points
        // it returns false and writes no record. hasViewedTeacher is not consulted, so each repeat
        // view is charged again.
        val userPoints = getUserPoints(userId)
        
        // 检查积分是否足够
        if (userPoints.availablePoints >= 5) {
            return consumePoints(
                userId = userId,
                type = PointsType.VIEW_TEACHER,
                points = 5,
                description = "查看教师详情",
                relatedId = teacherId
            )
        }
        
        return false // 积分不足
    }
    
    /**
     * 添加积分
     */
    fun addPoints(
        userId: String,
        type: PointsType,
        points: Int,
        description: String,
        relatedId: String? = null
    ): Boolean {
        // A new inviter is created first, so 5 points on top of the 10 bonus gives totalPoints 15
        // and two records.
        val currentPoints = getUserPoints(userId)
        
        // 更新用户积分
        val newUserPoints = currentPoints.copy(
            totalPoints = currentPoints.totalPoints + points,
            availablePoints = currentPoints.availablePoints + points
        )
        userPointsMap[userId] = newUserPoints
        
        // 记录积分历史
        addPointsRecord(userId, type, points, description, relatedId)
        
        return true
    }
    
    /**
     * 使用积分
     */
    private fun consumePoints(
        userId: String,
        type: PointsType,
        points: Int,
        description: String,
        relatedId: String? = null
    ): Boolean {
        // Example: 12 available and points 5 gives 7 available and usedPoints up by 5, while
        // totalPoints stays the same.
        val currentPoints = getUserPoints(userId)
        
        // 检查积分是否足够
        if (currentPoints.availablePoints >= points) {
            // 更新用户积分
            val newUserPoints = currentPoints.copy(
                availablePoints = currentPoints.availablePoints - points,
                usedPoints = currentPoints.usedPoints + points
            )
            userPointsMap[userId] = newUserPoints
            
            // 记录积分历史（负积分）
            addPointsRecord(userId, type, -points, description, relatedId)
            return true
        }
        
        return false // 积分不足
    }
    
    /**
     * 获取用户积分历史
     */
    fun getUserPointsRecords(userId: String): List<PointsRecord> {
        // sortedByDescending is stable, so records within the same millisecond keep their
        // insertion order.
        return pointsRecords.filter { it.userId == userId }
            .sortedByDescending { it.timestamp }
    }
    
    /**
     * 获取用户邀请记录
     */
    fun getUserInviteRecords(userId: String): List<InviteRecord> {
        return inviteRecords.filter { it.inviterId == userId }
            .sortedByDescending { it.createTime }
    }
    
    /**
     * 检查用户是否已查看过该教师详情
     */
    fun hasViewedTeacher(userId: String, teacherId: String): Boolean {
        // Matches only records with this teacherId; usePoints records VIEW_TEACHER with a null
        // relatedId, so those charges never count here.
        return pointsRecords.any { 
            it.userId == userId && 
            it.type == PointsType.VIEW_TEACHER && 
            it.relatedId == teacherId 
        }
    }
    
    /**
     * 生成邀请码
     */
    private fun generateInviteCode(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Six independent picks from 36 characters, so codes can repeat and are not checked
        // against earlier ones.
        return (1..6).map { chars.random() }.joinToString("")
    }
    
    /**
     * 生成唯一ID
     */
    private fun generateId(): String {
        // Random.nextInt's upper bound is exclusive, so the suffix runs from 1000 to 9998.
        return "pts_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}"
    }
    
    /**
     * 查找邀请人（通过邀请码）
     */
    private fun findInviterByCode(inviteCode: String): String? {
        // isLetterOrDigit accepts any Unicode letter, including lowercase. The same code always
        // maps to the same inviter id through hashCode.
        return if (inviteCode.length == 6 && inviteCode.all { it.isLetterOrDigit() }) {
            // 模拟邀请码验证
            "parent_inviter_${inviteCode.hashCode()}"
        } else {
            null
        }
    }
    
    /**
     * 处理邀请码输入
     */
    fun processInviteCode(inviteCode: String, newUserId: String): Boolean {
        // A malformed code returns false without changing any state.
        val inviterId = findInviterByCode(inviteCode)
        if (inviterId != null) {
            // 给邀请人添加积分
            return inviteUser(inviterId, newUserId)
        }
        return false
    }
    
    /**
     * 使用积分查看教师联系方式
     */
    fun usePoints(userId: String, points: Int): Boolean {
        // 添加积分使用记录
        return consumePoints(
            userId = userId,
            type = PointsType.VIEW_TEACHER,
            points = points,
            description = "使用积分查看教师联系方式"
        )
    }
    
    /**
     * 获取积分类型显示名称
     */
    fun getPointsTypeDisplayName(type: PointsType): String {
        // The when is exhaustive over the enum, so adding a PointsType value needs a new branch
        // here before the code compiles.
        return when (type) {
            PointsType.INVITE_USER -> "邀请码"
            PointsType.VIEW_TEACHER -> "查看教师"
            PointsType.REGISTER_BONUS -> "注册奖励"
            PointsType.DAILY_SIGNIN -> "每日签到"
            PointsType.PUBLISH_DEMAND -> "发布需求"
            PointsType.PUBLISH_COURSE -> "发布课程"
            PointsType.OTHER -> "其他"
        }
    }
}
