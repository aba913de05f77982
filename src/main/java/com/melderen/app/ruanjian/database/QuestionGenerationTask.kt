/*
 * Room row recording one question generation run for a stage, with its status, timing, produced
 * count and any error.
 */
package com.melderen.app.ruanjian.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * id stays 0 until insertTask returns the generated key, which the later status updates need.
 */
@Entity(tableName = "question_generation_tasks")
data class QuestionGenerationTask(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val stage: Int,               // 阶段
    val status: GenerationStatus, // 生成状态
    val startedAt: Date,          // 开始时间
    val completedAt: Date? = null, // 完成时间
    val questionCount: Int = 0,   // 已生成题目数量
    val errorMessage: String? = null // 错误信息
)
