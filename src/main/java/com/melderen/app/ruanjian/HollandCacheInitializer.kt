/*
 * Starts a background coroutine that warms the Holland question cache and logs its stats, while
 * the caller returns at once.
 */
package com.melderen.app.ruanjian

import android.app.Application
import android.util.Log
import com.melderen.app.ruanjian.ai.HollandQuestionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 霍兰德测试题目缓存初始化器
 */
object HollandCacheInitializer {
    
    private const val TAG = "HollandCacheInit"
    
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later initialize calls
     * can still run on the IO pool.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    /**
     * 初始化缓存
     */
    fun initialize(application: Application) {
        Log.d(TAG, "开始初始化霍兰德测试题目缓存")
        
        scope.launch {
            try {
                val questionService = HollandQuestionService.getInstance(application)
                
                // 预热缓存
                questionService.warmUpCache()
                
                // 读取缓存统计并记录
                val stats = questionService.getCacheStats()
                Log.d(TAG, "缓存初始化完成: $stats")
                
            } catch (e: Exception) {
                Log.e(TAG, "缓存初始化失败", e)
                // 初始化失败不影响应用正常运行
            }
        }
    }
}
