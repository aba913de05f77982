/*
 * Tracks generation runs. insertTask returns the new row id, and both update queries use it to
 * move that task to another status. The reads return either the latest task for a stage or a live
 * Flow of tasks in one status.
 */
package com.melderen.app.ruanjian.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * updateTaskStatus overwrites completedAt and questionCount together, while updateTaskError leaves
 * them as they were. The Flow from getTasksByStatus emits again whenever the table changes, newest
 * startedAt first.
 */
@Dao
interface QuestionGenerationTaskDao {

    // 插入生成任务
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: QuestionGenerationTask): Long

    // 获取指定阶段最新的任务
    @Query("SELECT * FROM question_generation_tasks WHERE stage = :stage ORDER BY startedAt DESC LIMIT 1")
    suspend fun getLatestTaskByStage(stage: Int): QuestionGenerationTask?

    // 按状态获取任务
    @Query("SELECT * FROM question_generation_tasks WHERE status = :status ORDER BY startedAt DESC")
    fun getTasksByStatus(status: GenerationStatus): Flow<List<QuestionGenerationTask>>

    // 更新任务状态
    @Query("UPDATE question_generation_tasks SET status = :status, completedAt = :completedAt, questionCount = :count WHERE id = :taskId")
    suspend fun updateTaskStatus(taskId: Long, status: GenerationStatus, completedAt: Date?, count: Int)

    // 更新任务错误
    @Query("UPDATE question_generation_tasks SET status = :status, errorMessage = :error WHERE id = :taskId")
    suspend fun updateTaskError(taskId: Long, status: GenerationStatus, error: String?)
}
