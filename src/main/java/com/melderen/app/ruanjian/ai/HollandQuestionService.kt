/*
 * Serves Holland-style questions from a local cache of AI-generated questions and keeps that cache
 * topped up in the background. getInstance builds one service per process and starts a loop. Every
 * 30 minutes the loop checks stages 1–3, starts a three-batch generation task for any stage under
 * 100 cached questions, and removes questions past a 30-day cutoff. getAllQuestions asks the cache
 * for 30, 40 and 26 unused questions from stages 1–3. If it gets 96, it records their use and
 * returns them; otherwise it starts a full regeneration in the background and also generates each
 * stage's shortfall inline. All background work shares one IO scope, which destroy cancels.
 */
package com.melderen.app.ruanjian.ai

import android.content.Context
import android.util.Log

import com.melderen.app.ruanjian.database.GenerationStatus
import com.melderen.app.ruanjian.database.HollandQuestionDatabase
import com.melderen.app.ruanjian.database.QuestionGenerationTask
import com.melderen.app.ruanjian.database.toCachedQuestion
import com.melderen.app.ruanjian.database.toHollandQuestion

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HollandQuestionService(private val context: Context) {
    private val database = HollandQuestionDatabase.getInstance(context)
    private val questionDao = database.questionDao()
    private val taskDao = database.taskDao()
    /**
     * The SupervisorJob keeps one failed launch, such as a generation task whose error escapes,
     * from cancelling its siblings or the background loop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    companion object {
        private const val TAG = "HollandQuestionService"
        // Threshold for the background loop: a stage with fewer cached questions than this gets
        // another generation task.
        private const val MIN_CACHED_QUESTIONS_PER_STAGE = 100
        // Passed to getUnusedQuestions as the usage limit for every stage.
        private const val MAX_USAGE_COUNT = 5
        private const val MAX_QUESTION_AGE_DAYS = 30
        private const val BATCH_GENERATION_SIZE = 30
        
        // Volatile lets the unlocked first read in getInstance see an instance published by
        // another thread.
        @Volatile
        private var INSTANCE: HollandQuestionService? = null
        
        fun getInstance(context: Context): HollandQuestionService {
            return INSTANCE ?: synchronized(this) {
                // The service keeps the application context, not whichever Context the caller
                // passed. The background loop starts here only, inside the lock, so it starts once
                // per created instance.
                INSTANCE ?: HollandQuestionService(context.applicationContext).also {
                    INSTANCE = it
                    it.startBackgroundGeneration()
                }
            }
        }
    }
    
    /**
     * Runs on IO because it does database queries and, on a cache shortfall, up to three generator
     * calls inline. The caller waits for all of them.
     */
    suspend fun getAllQuestions(): List<HollandQuestion> = withContext(Dispatchers.IO) {
        val basicQuestions = mutableListOf<HollandQuestion>()
        try {
            // 获取各阶段缓存题目
            val stage1Cached = questionDao.getUnusedQuestions(1, MAX_USAGE_COUNT, 30)
            val stage2Cached = questionDao.getUnusedQuestions(2, MAX_USAGE_COUNT, 40)
            val stage3Cached = questionDao.getUnusedQuestions(3, MAX_USAGE_COUNT, 26)
            
            // The stage quotas 30 + 40 + 26 add up to the 96 that the next check requires.
            val allCachedQuestions = stage1Cached + stage2Cached + stage3Cached
            
            // 如果缓存充足，直接使用
            if (allCachedQuestions.size >= 96) {
                Log.d(TAG, "使用缓存题目 - 共${allCachedQuestions.size}题")
                
                // 更新使用统计
                val questionIds = allCachedQuestions.map { it.uid }
                // Records this use for every returned uid with the current time, before the
                // questions are returned.
                questionDao.updateUsageStats(questionIds, Date())
                
                return@withContext allCachedQuestions.map { it.toHollandQuestion() }
            }
            
            // 缓存不足，生成全部96道新题目
            Log.d(TAG, "缓存不足，生成全部96道题目")
            
            // 在后台异步生成更多题目
            generateAllQuestionsAsync()
            
            // 立即返回已有的缓存题目 + 快速生成一批基础题目
            basicQuestions.addAll(
                allCachedQuestions.map { it.toHollandQuestion() }
            )
            
            // 如果基础题目不足96题，快速生成补充
            if (96 - basicQuestions.size > 0) {
                // Each need is the stage's quota minus what the cache gave, floored at zero. For
                // example, if the cache gives 30, 40 and 20, only stage 3 needs 6, so one stage-3
                // batch is generated and its first 6 questions are kept.
                val needStage1 = maxOf(0, 30 - stage1Cached.size)
                val needStage2 = maxOf(0, 40 - stage2Cached.size)
                val needStage3 = maxOf(0, 26 - stage3Cached.size)
                
                if (needStage1 > 0) {
                    // If the generator returns fewer than the need, take keeps them all, and the
                    // result can end up under 96. These inserts keep the generator's ids, unlike
                    // the background paths, which reassign them.
                    val newQuestions = AliyunAIService.generateDiverseHollandQuestions(1, null)
                        .take(needStage1)
                    basicQuestions.addAll(newQuestions)
                    questionDao.insertQuestions(newQuestions.map { it.toCachedQuestion(1) })
                }
                
                if (needStage2 > 0) {
                    val newQuestions = AliyunAIService.generateDiverseHollandQuestions(2, null)
                        .take(needStage2)
                    basicQuestions.addAll(newQuestions)
                    questionDao.insertQuestions(newQuestions.map { it.toCachedQuestion(2) })
                }
                
                if (needStage3 > 0) {
                    val newQuestions = AliyunAIService.generateDiverseHollandQuestions(3, null)
                        .take(needStage3)
                    basicQuestions.addAll(newQuestions)
                    questionDao.insertQuestions(newQuestions.map { it.toCachedQuestion(3) })
                }
            }
            
            // Caps the list at 96 even if cached and generated questions together exceed it.
            basicQuestions.take(96)
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller stops, rather than receiving a
            // partial list.
            if (e is CancellationException) throw e
            Log.e(TAG, "获取题目失败", e)
            // Any failure, whether a database error or a generation error, comes back as the
            // questions gathered so far (possibly an empty list) rather than a thrown exception.
            basicQuestions.take(96)
        }
    }
    
    /**
     * 异步生成全部96道新题目
     */
    private fun generateAllQuestionsAsync() {
        // Fire-and-forget: getAllQuestions does not wait for this launch. Ids become stage offset
        // plus index; for example, the third stage-2 question gets 2002. This is the same scheme
        // as stage * 1000 + index elsewhere, so how a repeated id is stored depends on
        // insertQuestions.
        scope.launch {
            try {
                Log.d(TAG, "开始异步生成全部96道题目")
                
                // 阶段一
                val stage1Questions = AliyunAIService.generateDiverseHollandQuestions(1, null)
                questionDao.insertQuestions(
                    stage1Questions.mapIndexed { index, question ->
                        question.copy(id = index + 1000).toCachedQuestion(1)
                    }
                )
                
                // 短暂延迟
                delay(1000)
                
                // 阶段二
                val stage2Questions = AliyunAIService.generateDiverseHollandQuestions(2, null)
                questionDao.insertQuestions(
                    stage2Questions.mapIndexed { index, question ->
                        question.copy(id = index + 2000).toCachedQuestion(2)
                    }
                )
                
                delay(1000)
                
                // 阶段三
                val stage3Questions = AliyunAIService.generateDiverseHollandQuestions(3, null)
                questionDao.insertQuestions(
                    stage3Questions.mapIndexed { index, question ->
                        question.copy(id = index + 3000).toCachedQuestion(3)
                    }
                )
                
                Log.d(TAG, "异步生成完成 - 共${stage1Questions.size + stage2Questions.size + stage3Questions.size}题")
            } catch (e: Exception) {
                Log.e(TAG, "异步生成全部题目失败", e)
            }
        }
    }
    
    /**
     * 异步生成题目
     */
    private fun generateQuestionsAsync(stage: Int, previousAnswers: Map<Int, Any>? = null) {
        // Records a task row, then makes three generator calls. A failed call is logged and
        // skipped, so the saved list holds whatever the successful calls returned.
        scope.launch {
            // If insertTask itself throws, taskId is still 0 when the catch block passes it to
            // updateTaskError.
            var taskId = 0L
            try {
                // 创建生成任务
                taskId = taskDao.insertTask(
                    QuestionGenerationTask(
                        stage = stage,
                        status = GenerationStatus.GENERATING,
                        startedAt = Date()
                    )
                )
                
                // 分批生成题目
                val generatedQuestions = mutableListOf<HollandQuestion>()
                
                // Ids are numbered across the combined batches. For stage 2 with three batches of
                // 10, the ids run from 2000 to 2029.
                for (i in 0 until 3) { // 生成3批
                    try {
                        val batchQuestions = AliyunAIService.generateDiverseHollandQuestions(
                            stage, previousAnswers
                        )
                        generatedQuestions.addAll(batchQuestions)
                        
                        // 短暂延迟
                        kotlinx.coroutines.delay(1000)
                        
                    } catch (e: Exception) {
                        Log.e(TAG, "批次生成失败", e)
                    }
                }
                
                if (generatedQuestions.isNotEmpty()) {
                    // 保存到缓存
                    questionDao.insertQuestions(
                        generatedQuestions.mapIndexed { index, question ->
                            question.copy(id = stage * 1000 + index).toCachedQuestion(stage)
                        }
                    )
                    
                    // 更新任务状态
                    taskDao.updateTaskStatus(
                        taskId, 
                        GenerationStatus.COMPLETED, 
                        Date(), 
                        generatedQuestions.size
                    )
                    
                    Log.d(TAG, "异步生成完成 - 阶段$stage: ${generatedQuestions.size}题")
                } else {
                    // Thrown only when all three batches failed or came back empty, so that the
                    // catch below marks the task FAILED.
                    throw Exception("未能生成任何题目")
                }
                
            } catch (e: Exception) {
                Log.e(TAG, "异步生成失败 - 阶段$stage", e)
                
                // 更新任务错误状态
                taskDao.updateTaskError(taskId, GenerationStatus.FAILED, e.message ?: "未知错误")
            }
        }
    }
    
    /**
     * 后台生成任务
     */
    private fun startBackgroundGeneration() {
        // The loop ends when the scope is cancelled: isActive turns false, and the delay below
        // throws on cancellation.
        scope.launch {
            while (isActive) {
                try {
                    // 检查每个阶段的题目缓存
                    for (stage in 1..3) {
                        val stageCount = questionDao.getQuestionCountByStage(stage)
                        
                        if (stageCount < MIN_CACHED_QUESTIONS_PER_STAGE) {
                            Log.d(TAG, "阶段$stage 缓存不足，启动补充生成")
                            // The loop does not wait for this launch. A stage still under 100 on
                            // the next pass gets another task, even if the earlier one is still
                            // running.
                            generateQuestionsAsync(stage, null)
                        }
                    }
                    
                    // 清理过期题目
                    val cutoffDate = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
                    // The cutoff is 30 days before now; which questions are removed is decided by
                    // deleteOldQuestions.
                    questionDao.deleteOldQuestions(cutoffDate)
                    
                } catch (e: Exception) {
                    Log.e(TAG, "后台生成任务异常", e)
                }
                
                kotlinx.coroutines.delay(TimeUnit.MINUTES.toMillis(30)) // 每30分钟检查一次
            }
        }
    }
    
    /**
     * 预热缓存 - 提前生成题目
     */
    suspend fun warmUpCache() = withContext(Dispatchers.IO) {
        // Only a stage with exactly zero cached questions is filled, with a single generator call.
        // An exception skips the remaining stages and is only logged.
        try {
            for (stage in 1..3) {
                val count = questionDao.getQuestionCountByStage(stage)
                if (count == 0) {
                    Log.d(TAG, "预热缓存 - 阶段$stage")
                    val questions = AliyunAIService.generateDiverseHollandQuestions(stage, null)
                    questionDao.insertQuestions(
                        questions.mapIndexed { index, question ->
                            question.copy(id = stage * 1000 + index).toCachedQuestion(stage)
                        }
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "预热缓存失败", e)
        }
    }
    
    /**
     * 清理缓存
     */
    suspend fun clearCache(stage: Int? = null) {
        // A null stage clears stages 1, 2 and 3 one after another.
        withContext(Dispatchers.IO) {
            if (stage != null) {
                questionDao.deleteQuestionsByStage(stage)
            } else {
                for (s in 1..3) {
                    questionDao.deleteQuestionsByStage(s)
                }
            }
        }
    }
    
    /**
     * 获取缓存统计信息
     */
    suspend fun getCacheStats(): Map<String, Any> = withContext(Dispatchers.IO) {
        // The total reruns the three count queries instead of adding the values above. If the
        // cache changes between queries, the total can differ from the sum of the stage counts.
        return@withContext mapOf(
            "stage1_count" to questionDao.getQuestionCountByStage(1),
            "stage2_count" to questionDao.getQuestionCountByStage(2), 
            "stage3_count" to questionDao.getQuestionCountByStage(3),
            "total_count" to (questionDao.getQuestionCountByStage(1) + 
                             questionDao.getQuestionCountByStage(2) + 
                             questionDao.getQuestionCountByStage(3))
        )
    }
    
    /**
     * Cancels the background loop and any generation launches still running on the shared scope.
     */
    fun destroy() {
        scope.cancel()
    }
}
