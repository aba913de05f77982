/*
 * Keeps an in-memory map from teacher id to hourly rate, exposed as a read-only StateFlow and
 * seeded from TeacherData the first time the object is used. A single-teacher update replaces the
 * map, copies the new rate into the matching teacher in SharedDataRepository, then logs a save.
 * Reads come from the same map and fall back to 150 when an id is missing. Batch update and clear
 * replace the map only.
 */
package com.melderen.app.ruanjian.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 时薪同步管理器 - 维护教师时薪数据并同步到共享教师列表
 */
object HourlyRateSyncManager {

    // 教师时薪映射 (teacherId -> hourlyRate)
    private val _teacherHourlyRates = MutableStateFlow<Map<String, Int>>(emptyMap())
    val teacherHourlyRates: StateFlow<Map<String, Int>> = _teacherHourlyRates.asStateFlow()

    /**
     * Runs on first access to the object, so the seed reflects TeacherData at that moment only.
     */
    init {
        // 初始化时从TeacherData加载现有的时薪数据
        initializeHourlyRates()
    }

    /**
     * 从TeacherData初始化时薪数据
     */
    private fun initializeHourlyRates() {
        // Institution teachers load second, so an id found in both lists keeps its institution
        // rate.
        val rates = mutableMapOf<String, Int>()

        // 从独立教师加载时薪
        TeacherData.independentTeachers.forEach { teacher ->
            rates[teacher.id] = teacher.hourlyRate
        }

        // 从机构教师加载时薪
        TeacherData.institutionTeachers.forEach { teacher ->
            rates[teacher.id] = teacher.hourlyRate
        }

        _teacherHourlyRates.value = rates
        println("✅ 时薪数据初始化完成：${rates.size} 个教师")
    }

    /**
     * 更新教师时薪 - 核心功能
     */
    fun updateTeacherHourlyRate(teacherId: String, hourlyRate: Int) {
        // 1. 更新内存中的时薪数据
        val currentRates = _teacherHourlyRates.value.toMutableMap()
        currentRates[teacherId] = hourlyRate
        // Assigning a new map, rather than mutating the old one, is what makes the StateFlow emit
        // to collectors.
        _teacherHourlyRates.value = currentRates

        // 2. 同步到共享教师列表
        syncToTeacherList(teacherId, hourlyRate)

        // 3. 保存到本地存储
        saveToLocalStorage(teacherId, hourlyRate)

        println("💰 时薪更新成功: 教师 $teacherId -> ¥$hourlyRate/小时")
    }

    /**
     * 同步更新到SharedDataRepository中的教师列表
     */
    private fun syncToTeacherList(teacherId: String, hourlyRate: Int) {
        // An id missing from allTeachers leaves the shared list unchanged, while the map still
        // holds the new rate.
        SharedDataRepository.allTeachers.value.find { it.id == teacherId }?.let { teacher ->
            val updatedTeacher = teacher.copy(hourlyRate = hourlyRate)
            SharedDataRepository.updateTeacherInList(updatedTeacher)
        }
    }

    /**
     * 保存到本地存储（目前数据只保存在内存中，这里仅记录日志）
     */
    private fun saveToLocalStorage(teacherId: String, hourlyRate: Int) {
        try {
            println("💾 时薪已保存到缓存: 教师 $teacherId -> ¥$hourlyRate/小时")
        } catch (e: Exception) {
            println("⚠️ 保存时薪失败: ${e.message}")
        }
    }

    /**
     * 从本地存储加载时薪数据
     */
    fun loadFromLocalStorage(teacherId: String): Int? {
        return try {
            // 从内存缓存读取
            _teacherHourlyRates.value[teacherId]
        } catch (e: Exception) {
            println("⚠️ 加载时薪失败: ${e.message}")
            null
        }
    }

    /**
     * 获取特定教师的时薪
     */
    fun getTeacherHourlyRate(teacherId: String): Int {
        // loadFromLocalStorage reads the same map, so an id absent from it, for example one that
        // was never seeded, returns 150.
        return _teacherHourlyRates.value[teacherId] ?: loadFromLocalStorage(teacherId) ?: 150
    }

    /**
     * 批量更新时薪
     */
    fun batchUpdateHourlyRates(rates: Map<String, Int>) {
        val currentRates = _teacherHourlyRates.value.toMutableMap()
        currentRates.putAll(rates)
        // Incoming entries overwrite existing ids, and the shared teacher list is not updated
        // here.
        _teacherHourlyRates.value = currentRates

        println("📊 批量更新时薪：${rates.size} 个教师")
    }

    /**
     * 清除所有时薪数据
     */
    fun clearAll() {
        _teacherHourlyRates.value = emptyMap()
        println("🗑️ 时薪数据已清除")
    }
}
