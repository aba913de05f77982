/*
 * Room entity row holding one cached question for a stage, plus usage metadata that the DAO sorts
 * by and updates after use.
 */
package com.melderen.app.ruanjian.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melderen.app.ruanjian.ai.QuestionType
import java.util.Date

/**
 * uid alone is the key, so storing the same questionId twice adds a second row; list fields go
 * through StringListConverter and dates through DateConverter.
 */
@Entity(tableName = "cached_holland_questions")
data class CachedHollandQuestion(
    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    // 题目数据不包含 id，id 由数据库自动生成
    val questionId: Int,           // 原始题目ID
    val stage: Int,                // 所属阶段
    val question: String,
    val type: String,
    val questionType: QuestionType,
    val options: List<String>? = null,
    val images: List<String>? = null,
    val items: List<String>? = null,
    val minLabel: String? = null,
    val maxLabel: String? = null,

    // 缓存元数据
    val createdAt: Date = Date(),
    val usageCount: Int = 0,           // 使用次数
    val lastUsedAt: Date? = null       // 最后使用时间
)
