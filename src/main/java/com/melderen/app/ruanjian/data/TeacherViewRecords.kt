/*
 * Keeps a process-wide, in-memory list of records of parents viewing teacher details, paid for
 * either with points or through a monthly membership quota. Both view paths first call
 * hasViewedTeacher, so a repeat view returns AlreadyViewed without charging anything. Each path
 * then checks its own condition, appends a TeacherViewRecord and refreshes monthlyViewStats.
 * Monthly counts come from matching each record's viewTime against the current year-month key. The
 * query methods and getViewStatistics read the same list and skip inactive records.
 */
package com.melderen.app.ruanjian.data

import java.util.Calendar
import kotlin.random.Random

/**
 * 教师查看记录管理工具类
 * 可通过积分或会员权益查看教师信息，重复查看不重复扣积分
 */
object TeacherViewRecords {

    // 存储教师查看记录的列表
    private val viewRecords = mutableListOf<TeacherViewRecord>()
    
    // 存储每月查看教师人数的统计
    private val monthlyViewStats = mutableMapOf<String, Int>()

    /**
     * 检查用户是否已经查看过指定教师
     * @param parentId 家长ID
     * @param teacherId 教师ID
     * @return 是否已经查看过
     */
    fun hasViewedTeacher(parentId: String, teacherId: String): Boolean {
        // Since isRecordExpired always returns false, a match needs only the same parent and
        // teacher and an active record, so records never age out.
        return viewRecords.any { record ->
            record.parentId == parentId && 
            record.teacherId == teacherId && 
            record.isActive &&
            !isRecordExpired(record)
        }
    }

    /**
     * 查看教师（使用积分）
     * @param parentId 家长ID
     * @param teacherId 教师ID
     * @param pointsRequired 需要的积分数量（默认5）
     * @return 查看结果
     */
    fun viewTeacherWithPoints(parentId: String, teacherId: String, pointsRequired: Int = 5): ViewResult {
        // 检查是否已经查看过
        if (hasViewedTeacher(parentId, teacherId)) {
            // Returning here, before any points lookup, is what keeps a repeat view free.
            return ViewResult.AlreadyViewed
        }

        // 检查积分是否充足
        val userPoints = PointsData.getUserPoints(parentId)
        // Example: with 3 available points and the default 5 required, this returns
        // InsufficientPoints(5, 3) and nothing is deducted.
        if (userPoints.availablePoints < pointsRequired) {
            return ViewResult.InsufficientPoints(pointsRequired, userPoints.availablePoints)
        }

        // 使用积分
        val pointsUsed = PointsData.usePoints(parentId, pointsRequired)
        // The record is stored only after usePoints reports success, so a failed deduction leaves
        // no view recorded.
        if (!pointsUsed) {
            return ViewResult.PointsDeductionFailed
        }

        // 记录查看
        val record = TeacherViewRecord(
            id = generateRecordId(),
            parentId = parentId,
            teacherId = teacherId,
            viewMethod = ViewMethod.POINTS,
            pointsUsed = pointsRequired
        )
        
        // The record carries pointsRequired as pointsUsed, which getViewStatistics later sums.
        viewRecords.add(record)
        updateMonthlyStats(parentId)

        return ViewResult.Success(record)
    }

    /**
     * 使用会员权益查看教师
     * @param parentId 家长ID
     * @param teacherId 教师ID
     * @param membershipLevel 会员等级
     * @return 查看结果
     */
    fun viewTeacherWithMembership(parentId: String, teacherId: String, membershipLevel: UnifiedMembershipLevel): ViewResult {
        // 检查是否已经查看过
        if (hasViewedTeacher(parentId, teacherId)) {
            return ViewResult.AlreadyViewed
        }

        // 检查会员等级是否支持教师查看
        val canViewWithMembership = canViewWithMembership(membershipLevel)
        // BASIC and FREE stop here, so their limit of 0 below is never reached through this path.
        if (!canViewWithMembership) {
            return ViewResult.InsufficientMembershipLevel
        }

        // 检查每月会员查看上限
        val monthlyLimit = getMembershipMonthlyLimit(membershipLevel)
        val currentMonthlyCount = getMonthlyMembershipViewCount(parentId)
        
        // Only this month's MEMBERSHIP records count toward the limit, and points views do not.
        // Example: a JUNIOR member with 30 such views gets MonthlyLimitExceeded(30, 30). A limit
        // of 0 skips this check.
        if (monthlyLimit > 0 && currentMonthlyCount >= monthlyLimit) {
            return ViewResult.MonthlyLimitExceeded(monthlyLimit, currentMonthlyCount)
        }

        // 记录查看
        val record = TeacherViewRecord(
            id = generateRecordId(),
            parentId = parentId,
            teacherId = teacherId,
            viewMethod = ViewMethod.MEMBERSHIP,
            pointsUsed = 0
        )
        
        viewRecords.add(record)
        updateMonthlyStats(parentId)

        return ViewResult.Success(record)
    }

    /**
     * 检查会员等级是否支持教师查看
     */
    private fun canViewWithMembership(membershipLevel: UnifiedMembershipLevel): Boolean {
        return when (membershipLevel) {
            UnifiedMembershipLevel.VIP -> true
            UnifiedMembershipLevel.SENIOR -> true
            UnifiedMembershipLevel.INTERMEDIATE -> true
            UnifiedMembershipLevel.JUNIOR -> true
            UnifiedMembershipLevel.BASIC -> false
            UnifiedMembershipLevel.FREE -> false
        }
    }

    /**
     * 获取会员每月可查看教师数量
     */
    private fun getMembershipMonthlyLimit(membershipLevel: UnifiedMembershipLevel): Int {
        // Limits apply per year-month key from getCurrentMonth. The caller treats 0 as no check,
        // which only matters for a level that canViewWithMembership lets through.
        return when (membershipLevel) {
            UnifiedMembershipLevel.VIP -> 200
            UnifiedMembershipLevel.SENIOR -> 180
            UnifiedMembershipLevel.INTERMEDIATE -> 60
            UnifiedMembershipLevel.JUNIOR -> 30
            UnifiedMembershipLevel.BASIC -> 0
            UnifiedMembershipLevel.FREE -> 0
        }
    }

    /**
     * 获取用户的查看记录
     * @param parentId 家长ID
     * @return 查看记录列表
     */
    fun getUserViewRecords(parentId: String): List<TeacherViewRecord> {
        // Sorted newest first by viewTime. Records for every teacher this parent viewed are
        // included, and inactive ones are dropped.
        return viewRecords
            .filter { it.parentId == parentId && it.isActive }
            .sortedByDescending { it.viewTime }
    }

    /**
     * 获取用户本月查看的教师人数（包括积分和会员查看）
     * @param parentId 家长ID
     * @return 本月查看的教师人数
     */
    fun getMonthlyViewCount(parentId: String): Int {
        val currentMonth = getCurrentMonth()
        // Counts records rather than distinct teacherIds.
        return viewRecords.count { record ->
            record.parentId == parentId && 
            record.isActive &&
            getRecordMonth(record) == currentMonth
        }
    }

    /**
     * 获取用户本月通过会员查看的教师人数
     * @param parentId 家长ID
     * @return 本月通过会员查看的教师人数
     */
    fun getMonthlyMembershipViewCount(parentId: String): Int {
        val currentMonth = getCurrentMonth()
        return viewRecords.count { record ->
            record.parentId == parentId && 
            record.isActive &&
            getRecordMonth(record) == currentMonth &&
            record.viewMethod == ViewMethod.MEMBERSHIP
        }
    }

    /**
     * 获取指定教师的查看记录
     * @param parentId 家长ID
     * @param teacherId 教师ID
     * @return 查看记录，如果不存在则返回null
     */
    fun getTeacherViewRecord(parentId: String, teacherId: String): TeacherViewRecord? {
        return viewRecords.find { record ->
            record.parentId == parentId && 
            record.teacherId == teacherId && 
            record.isActive &&
            !isRecordExpired(record)
        }
    }

    /**
     * 获取当前月份标识
     */
    private fun getCurrentMonth(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January gives a key ending in -0. The key is only
        // compared with getRecordMonth, which uses the same format and the default time zone.
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}"
    }

    /**
     * 获取记录的月份标识
     */
    private fun getRecordMonth(record: TeacherViewRecord): String {
        val calendar = Calendar.getInstance()
        // viewTime is read as epoch milliseconds.
        calendar.timeInMillis = record.viewTime
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}"
    }

    /**
     * 更新月度统计
     */
    private fun updateMonthlyStats(parentId: String) {
        val currentMonth = getCurrentMonth()
        val key = "${parentId}_${currentMonth}"
        // Stores a full recount of this month's views under parentId_year-month, overwriting the
        // old value rather than incrementing it.
        monthlyViewStats[key] = getMonthlyViewCount(parentId)
    }

    /**
     * 生成记录ID
     */
    private fun generateRecordId(): String {
        // Random.nextInt excludes its upper bound, so the suffix runs from 1000 to 9998.
        return "view_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}"
    }

    /**
     * 检查记录是否过期
     */
    private fun isRecordExpired(record: TeacherViewRecord): Boolean {
        // 永久记录，不过期
        return false
    }

    /**
     * 获取用户查看统计信息
     * @param parentId 家长ID
     * @return 查看统计信息
     */
    fun getViewStatistics(parentId: String): ViewStatistics {
        val userRecords = getUserViewRecords(parentId)
        
        // Example: two points views at 5 each plus one membership view give totalViews 3,
        // pointsUsedTotal 10, membershipViews 1 and pointsViews 2.
        return ViewStatistics(
            totalViews = userRecords.size,
            pointsUsedTotal = userRecords.sumOf { it.pointsUsed },
            membershipViews = userRecords.count { it.viewMethod == ViewMethod.MEMBERSHIP },
            pointsViews = userRecords.count { it.viewMethod == ViewMethod.POINTS },
            monthlyViews = getMonthlyViewCount(parentId),
            monthlyMembershipViews = getMonthlyMembershipViewCount(parentId)
        )
    }
}
