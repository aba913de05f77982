package com.melderen.app.ruanjian.profile

/**
 * 用户资料数据模型
 * 
 * 统一的用户资料数据模型，包含所有角色的字段
 * 根据角色类型，某些字段可能为空或不适用
 * 
 * 字段说明：
 * - 基础信息：id, role, name, phone, email, address, avatar, wechatId, updateTime
 * - 家长字段：childrenInfo, requirements
 * - 教师字段：education, experience, subjects, description, teachingStyle, achievements
 * - 机构字段：institutionName, businessLicense, address, establishDate, scale, features
 * 
 * @param id 用户ID
 * @param role 用户角色
 * @param name 用户名称
 * @param phone 手机号
 * @param email 邮箱
 * @param address 地址
 * @param avatar 头像URL
 * @param wechatId 微信ID
 * 
 * @param description 教师简介
 * @param education 教育背景
 * @param experience 教学经验
 * @param subjects 教授科目
 * @param teachingStyle 教学风格
 * @param achievements 教学成就
 * 
 * @param institutionName 机构名称（同时用于教师所在机构）
 * @param businessLicense 营业执照/资质信息
 * @param establishDate 成立日期（检查时间）
 * @param scale 机构规模
 * @param features 服务特色/检查重点
 * 
 * @param childrenInfo 子女信息
 * @param requirements 资料需求
 * 
 * @param createTime 创建时间（毫秒时间戳）
 * @param updateTime 最后更新时间（毫秒时间戳）
 */
data class UserProfile(
    // 基础信息（所有角色通用）
    val id: String,
    val role: String,
    var name: String,
    val phone: String,
    var email: String = "",
    var address: String = "",
    var avatar: String = "",
    var wechatId: String = "",
    
    // 教师字段：教育背景、教学信息
    var description: String = "",  // 简介
    var education: String = "",    // 教育背景
    var experience: String = "",   // 教学经验
    var subjects: String = "",     // 教授科目
    var teachingStyle: String = "",  // 教学风格
    var achievements: String = "",  // 教学成就
    
    // 机构字段：机构信息
    var institutionName: String = "",  // 机构名称（同时用于教师所在机构）
    var businessLicense: String = "",   // 营业执照/资质信息
    var establishDate: String = "",     // 成立日期（检查时间）
    var scale: String = "",            // 机构规模
    var features: String = "",           // 服务特色/检查重点
    
    // 家长/机构字段：子女信息、资料需求
    var childrenInfo: String = "",  // 子女信息：学科、年级、教材版本
    var requirements: String = "",  // 资料需求
    
    val createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis()
)
