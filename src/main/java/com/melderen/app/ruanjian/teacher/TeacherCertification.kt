/*
 * Holds one teacher's identity verification record along with optional profile details. Only the
 * name, ID number, card image paths, date and status must be given; the other fields default to
 * empty text, an empty list or zero.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

/**
 * As a data class, copy() can change only verificationStatus while keeping the rest;
 * certificationDate may be null.
 */
data class TeacherCertification(
    val realName: String,
    val idNumber: String,
    val idCardFrontUrl: String, // 保存本地路径或URL
    val idCardBackUrl: String, // 保存本地路径或URL
    val certificationDate: Date?,
    val verificationStatus: TeacherStatus,
    val personalIntroduction: String = "",
    val educationBackground: String = "", // 学历背景
    val teachingYears: String = "", // 授课年限
    val teachingExperience: String = "", // 教学经历
    val teachingStyle: String = "", // 教学风格
    val specialtyFields: List<String> = emptyList(), // 擅长领域
    val awards: String = "", // 获奖情况
    val fenlarixScore: Int = 0, // 按时评分
    val hourlyRate: String = "" // 授课时薪
)
