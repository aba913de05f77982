/*
 * Holds app-wide teacher-ranking state in one singleton: the current weight set and a map of
 * manual rank overrides keyed by teacher id. Each is kept in a private MutableStateFlow and
 * exposed read-only as a StateFlow. Writers replace the whole value instead of editing it in
 * place, so collectors receive a new snapshot. Weights are checked when a TeacherSortingConfig is
 * built, so an invalid set throws before it can be stored.
 */
package com.melderen.app.ruanjian.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.abs

/**
 * 排序权重配置管理器
 * 管理老师排名的权重参数和手动排名调整
 */
object SortingConfigManager {
    
    // 排序权重配置
    private val _sortingConfig = MutableStateFlow(TeacherSortingConfig())
    val sortingConfig: StateFlow<TeacherSortingConfig> = _sortingConfig.asStateFlow()
    
    // 手动排名调整记录
    private val _manualAdjustments = MutableStateFlow<Map<String, ManualRankAdjustment>>(emptyMap())
    val manualAdjustments: StateFlow<Map<String, ManualRankAdjustment>> = _manualAdjustments.asStateFlow()
    
    /**
     * 更新排序权重配置
     */
    fun updateSortingWeights(config: TeacherSortingConfig) {
        // The config's init check has already run, so only weight sets summing to 100 ever reach
        // the flow.
        _sortingConfig.value = config
        println("排序权重已更新：安适评分${config.fenlarixScoreWeight}% + 投流${config.adFlowWeight}% + 活跃度${config.activityWeight}%")
    }
    
    /**
     * 手动调整教师排名
     */
    fun adjustTeacherRank(teacherId: String, newRank: Int, adjustedBy: String = "admin") {
        val adjustment = ManualRankAdjustment(
            teacherId = teacherId,
            manualRank = newRank,
            adjustedBy = adjustedBy
        )
        
        // Copies the current map, edits the copy, then assigns it, so the flow holds a new map
        // value.
        val currentAdjustments = _manualAdjustments.value.toMutableMap()
        // Keeps at most one adjustment per teacher; a repeat call overwrites the earlier rank and
        // timestamp, and newRank is not range-checked.
        currentAdjustments[teacherId] = adjustment
        _manualAdjustments.value = currentAdjustments
        
        println("教师 $teacherId 排名已手动调整为第 $newRank 名")
    }
    
    /**
     * 移除手动排名调整
     */
    fun removeManualAdjustment(teacherId: String) {
        val currentAdjustments = _manualAdjustments.value.toMutableMap()
        // Removing an id with no adjustment leaves an equal map, and StateFlow emits nothing for
        // an equal value.
        currentAdjustments.remove(teacherId)
        _manualAdjustments.value = currentAdjustments
    }
    
    /**
     * 获取教师的手动排名调整
     */
    fun getManualRank(teacherId: String): Int? {
        // Returns null when the teacher has no adjustment.
        return _manualAdjustments.value[teacherId]?.manualRank
    }
    
    /**
     * 检查教师是否有手动排名调整
     */
    fun hasManualAdjustment(teacherId: String): Boolean {
        return _manualAdjustments.value.containsKey(teacherId)
    }
    
    /**
     * 获取当前的权重配置
     */
    fun getCurrentWeights(): TeacherSortingConfig {
        return _sortingConfig.value
    }
    
    /**
     * 重置为默认权重配置
     */
    fun resetToDefaultWeights() {
        // The defaults 60 + 20 + 20 pass the sum check.
        _sortingConfig.value = TeacherSortingConfig()
        println("排序权重已重置为默认值")
    }
    
    /**
     * 清除所有手动排名调整
     */
    fun clearAllManualAdjustments() {
        _manualAdjustments.value = emptyMap()
        println("所有手动排名调整已清除")
    }
    
    /**
     * 获取排序统计信息
     */
    fun getSortingStatistics(): Map<String, Any> {
        val config = _sortingConfig.value
        val adjustments = _manualAdjustments.value
        
        // Float interpolation formats weights like "60.0%"; lastUpdateTime is the time of this
        // call, not of the last change.
        return mapOf(
            "currentWeights" to mapOf(
                "fenlarixScore" to "${config.fenlarixScoreWeight}%",
                "adFlow" to "${config.adFlowWeight}%",
                "activity" to "${config.activityWeight}%"
            ),
            "manualAdjustmentsCount" to adjustments.size,
            "lastUpdateTime" to System.currentTimeMillis()
        )
    }
    
    /**
     * 手动排名调整记录
     */
    data class ManualRankAdjustment(
        val teacherId: String,
        val manualRank: Int,
        val adjustTime: Long = System.currentTimeMillis(),
        val adjustedBy: String = "admin"
    )
    
    /**
     * 教师排序权重配置（百分比，三项之和必须为100）
     */
    data class TeacherSortingConfig(
        val fenlarixScoreWeight: Float = 60f,
        val adFlowWeight: Float = 20f,
        val activityWeight: Float = 20f
    ) {
        init {
            // The three weights must sum to 100, within a small tolerance for Float rounding,
            // so values like 33.3 + 33.3 + 33.4 pass; otherwise construction throws
            // IllegalArgumentException.
            require(abs(fenlarixScoreWeight + adFlowWeight + activityWeight - 100f) < 0.01f) { "权重总和必须为100%" }
        }
    }
}
