/*
 * Keeps an in-memory record, keyed by user name, of which users may post reviews, and exposes it
 * as a StateFlow so observers see every change. The object seeds four records on first access.
 * Reads look names up in the current map. Each write copies that map, edits the copy and publishes
 * the copy as the new value. Search and statistics work on the map as it stands when they are
 * called.
 */
package com.melderen.app.ruanjian.data

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object UserManagementDatabase {
    
    /**
     * Holds one user's ban state. A new ban clears the unban fields, while an unban keeps the ban
     * fields.
     */
    data class UserBanRecord(
        val userId: String,
        val userName: String,
        val isBanned: Boolean = false,
        val banReason: String? = null,
        val banTime: java.util.Date? = null,
        val bannedBy: String? = null,
        val unbanTime: java.util.Date? = null,
        val unbannedBy: String? = null
    )
    
    /**
     * The map is replaced as a whole on every change rather than edited in place, since in-place
     * edits would not be emitted to collectors of userBanRecords.
     */
    private val _userBanRecords = MutableStateFlow<Map<String, UserBanRecord>>(emptyMap())
    val userBanRecords: StateFlow<Map<String, UserBanRecord>> = _userBanRecords.asStateFlow()
    
    init {
        // 初始化一些示例数据
        loadUserBanRecords()
    }
    
    /**
     * Called once from init. It sets the map outright, discarding anything stored before it runs.
     * One seeded user is banned with a ban time two days back, so that user counts in recentBans.
     */
    private fun loadUserBanRecords() {
        val initialRecords = mapOf<String, UserBanRecord>(
            "张女士" to UserBanRecord(
                userId = "p1",
                userName = "张女士",
                isBanned = false
            ),
            "李先生" to UserBanRecord(
                userId = "p2",
                userName = "李先生",
                isBanned = true,
                banReason = "恶意投诉，扰乱平台秩序",
                banTime = Date(System.currentTimeMillis() - 86400000 * 2),
                bannedBy = "admin"
            ),
            "王女士" to UserBanRecord(
                userId = "p3",
                userName = "王女士",
                isBanned = false
            ),
            "陈先生" to UserBanRecord(
                userId = "p4",
                userName = "陈先生",
                isBanned = false
            )
        )
        _userBanRecords.value = initialRecords
    }
    
    /**
     * 检查用户是否被禁评
     */
    fun isUserBanned(userName: String): Boolean {
        // Names with no record count as not banned, so canUserReview returns true for them.
        return _userBanRecords.value[userName]?.isBanned == true
    }
    
    /**
     * 检查用户是否可以评论
     */
    fun canUserReview(userName: String): Boolean {
        return !isUserBanned(userName)
    }
    
    /**
     * 获取用户封禁记录
     */
    fun getUserBanRecord(userName: String): UserBanRecord? {
        return _userBanRecords.value[userName]
    }
    
    /**
     * 禁用用户评论
     */
    fun banUser(userName: String, reason: String, adminId: String): Boolean {
        // Always returns true. A name with no record gets a fresh record whose id is built from
        // the current time in milliseconds.
        val currentRecords = _userBanRecords.value.toMutableMap()
        val record = currentRecords[userName]
        if (record != null) {
            // A repeat ban overwrites the earlier reason and time and clears any earlier unban
            // details.
            currentRecords[userName] = record.copy(
                isBanned = true,
                banReason = reason,
                banTime = Date(),
                bannedBy = adminId,
                unbanTime = null,
                unbannedBy = null
            )
        } else {
            // 如果记录不存在，创建新记录
            currentRecords[userName] = UserBanRecord(
                userId = "u_${System.currentTimeMillis()}",
                userName = userName,
                isBanned = true,
                banReason = reason,
                banTime = Date(),
                bannedBy = adminId
            )
        }
        _userBanRecords.value = currentRecords
        return true
    }
    
    /**
     * 解除用户评论禁令
     */
    fun unbanUser(userName: String, adminId: String): Boolean {
        val currentRecords = _userBanRecords.value.toMutableMap()
        val record = currentRecords[userName]
        // Returns false without touching the flow when the name is unknown or not banned. After an
        // unban, banReason and banTime stay on the record.
        if (record != null && record.isBanned) {
            currentRecords[userName] = record.copy(
                isBanned = false,
                unbanTime = Date(),
                unbannedBy = adminId
            )
            _userBanRecords.value = currentRecords
            return true
        }
        return false
    }
    
    /**
     * 添加新用户到管理系统
     */
    fun addUser(userName: String, userId: String? = null): UserBanRecord {
        val currentRecords = _userBanRecords.value.toMutableMap()
        // For a name that is already present, the existing record is returned unchanged and the
        // userId argument is ignored.
        if (!currentRecords.containsKey(userName)) {
            val newRecord = UserBanRecord(
                userId = userId ?: "u_${System.currentTimeMillis()}",
                userName = userName
            )
            currentRecords[userName] = newRecord
            _userBanRecords.value = currentRecords
            return newRecord
        }
        return currentRecords[userName]!!
    }
    
    /**
     * 获取所有用户列表
     */
    fun getAllUsers(): List<UserBanRecord> {
        return _userBanRecords.value.values.toList()
    }
    
    /**
     * 搜索用户
     */
    fun searchUsers(query: String): List<UserBanRecord> {
        // An empty query returns every record. Otherwise the match is a case-insensitive substring
        // test on name or id, so query "P" matches the seeded id "p1".
        if (query.isEmpty()) return getAllUsers()
        return _userBanRecords.value.values.filter { 
            it.userName.contains(query, ignoreCase = true) || 
            it.userId.contains(query, ignoreCase = true)
        }
    }
    
    /**
     * 按封禁状态获取用户列表
     */
    fun getUsersByStatus(isBanned: Boolean): List<UserBanRecord> {
        return _userBanRecords.value.values.filter { it.isBanned == isBanned }
    }
    
    /**
     * 获取封禁统计信息
     */
    fun getBanStatistics(): BanStatistics {
        // Both lists come from one snapshot, so normalUsers plus bannedUsers always equals
        // totalUsers.
        val allUsers = getAllUsers()
        val bannedUsers = allUsers.filter { it.isBanned }
        return BanStatistics(
            totalUsers = allUsers.size,
            normalUsers = allUsers.size - bannedUsers.size,
            bannedUsers = bannedUsers.size,
            recentBans = bannedUsers.count { 
                // A ban is recent if its time falls within the last 604,800,000 ms (7 days). A
                // banned record with no ban time never counts.
                it.banTime?.let { banTime -> 
                    banTime.time > System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000 // 7天内
                } ?: false
            }
        )
    }
    
    data class BanStatistics(
        val totalUsers: Int,
        val normalUsers: Int,
        val bannedUsers: Int,
        val recentBans: Int
    )
}
