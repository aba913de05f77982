/*
 * Reads and writes cached question rows by stage. Inserts fill a stage, the selection queries
 * favour rarely used or random rows, updateUsageStats marks chosen rows as used, and the deletes
 * clear a stage or prune stale rows. usageCount and lastUsedAt change only through
 * updateUsageStats, so the least-used orderings depend on callers passing back the uids they
 * served.
 */
package com.melderen.app.ruanjian.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

/**
 * REPLACE conflicts only on uid, so rows inserted with uid 0 are appended. Example:
 * getUnusedQuestions(1, 3, 5) returns up to five stage-1 rows used fewer than three times, least
 * used first. deleteOldQuestions keeps any row whose usageCount is above zero, however old it is.
 */
@Dao
interface HollandQuestionDao {

    // 插入单个题目
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestion(question: CachedHollandQuestion)

    // 批量插入题目
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(questions: List<CachedHollandQuestion>)

    // 获取指定阶段的所有题目
    @Query("SELECT * FROM cached_holland_questions WHERE stage = :stage ORDER BY usageCount ASC, createdAt ASC")
    suspend fun getQuestionsByStage(stage: Int): List<CachedHollandQuestion>

    // 获取指定阶段的题目数量
    @Query("SELECT COUNT(*) FROM cached_holland_questions WHERE stage = :stage")
    suspend fun getQuestionCountByStage(stage: Int): Int

    // 获取随机题目
    @Query("SELECT * FROM cached_holland_questions WHERE stage = :stage ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomQuestionsByStage(stage: Int, limit: Int): List<CachedHollandQuestion>

    // 获取使用次数最少的题目
    @Query("SELECT * FROM cached_holland_questions WHERE stage = :stage AND usageCount < :maxUsage ORDER BY usageCount ASC LIMIT :limit")
    suspend fun getUnusedQuestions(stage: Int, maxUsage: Int, limit: Int): List<CachedHollandQuestion>

    // 更新题目使用统计
    @Query("UPDATE cached_holland_questions SET usageCount = usageCount + 1, lastUsedAt = :date WHERE uid IN (:ids)")
    suspend fun updateUsageStats(ids: List<Long>, date: Date)

    // 删除指定阶段的题目
    @Query("DELETE FROM cached_holland_questions WHERE stage = :stage")
    suspend fun deleteQuestionsByStage(stage: Int)

    // 清理早于指定时间且未使用的旧数据
    @Query("DELETE FROM cached_holland_questions WHERE createdAt < :date AND usageCount = 0")
    suspend fun deleteOldQuestions(date: Date)
}
