package com.melderen.app.ruanjian.profile

/**
 * 用户资料管理工具类
 * 
 * 负责用户资料的存储和读取功能
 * 
 * 主要功能：
 * - 用户资料的保存和读取
 * - 默认资料创建
 * 
 * 数据存储说明：
 * - 当前使用内存Map存储
 * 
 * @see UserProfile 用户资料数据模型
 */
object ProfileManager {
    
    /**
     * 内存中的用户资料存储
     * 
     * 注意：应用重启后数据会丢失
     */
    private val profiles = mutableMapOf<String, UserProfile>()
    
    /**
     * 保存用户资料
     * 
     * 保存用户资料到存储中，自动更新修改时间
     * 如果用户ID已存在则覆盖
     * 
     * @param profile 要保存的用户资料
     */
    fun saveProfile(profile: UserProfile) {
        // This sets updateTime on the caller's own object, so the instance passed in also carries
        // the new save time.
        profile.updateTime = System.currentTimeMillis()
        // The map keeps this same instance. Later edits to its var fields change the stored
        // profile without updating updateTime. An existing profile with the same id is replaced.
        profiles[profile.id] = profile
    }
    
    /**
     * 获取用户资料
     * 
     * 根据用户ID获取对应的用户资料
     * 
     * @param userId 用户ID，不能为空
     * @return 用户资料，如果不存在则返回null
     */
    fun getProfile(userId: String): UserProfile? {
        return profiles[userId]
    }
    
    /**
     * 创建默认用户资料
     * 
     * 创建并保存默认用户资料
     * 默认资料包含基本信息和角色相关的默认名称
     * 
     * @param userId 用户ID，不能为空
     * @param phone 手机号，不能为空
     * @param role 用户角色，不能为空
     * @return 创建的默认用户资料
     */
    fun createDefaultProfile(userId: String, phone: String, role: String): UserProfile {
        // 创建默认资料
        val defaultProfile = UserProfile(
            id = userId,
            role = role,
            name = when (role) {
                "parent" -> "家长用户"
                "teacher" -> "教师用户"
                "institution" -> "机构用户"
                else -> "用户"
            },
            phone = phone
        )
        
        // 保存资料
        saveProfile(defaultProfile)
        
        // This returns the stored instance. Calling this for an existing userId overwrites that
        // profile with defaults.
        return defaultProfile
    }
}
