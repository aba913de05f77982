/*
 * Tracks which teachers and institutions are marked as favorites, keeping only their ids in two
 * in-memory Compose state lists so that any UI reading them recomposes when they change. Add,
 * remove and toggle keep each list free of duplicates. Lookups resolve the ids against TeacherData
 * and InstitutionData, and the stats report the raw id counts.
 */
package com.melderen.app.ruanjian.data

import androidx.compose.runtime.mutableStateListOf

/**
 * 收藏数据管理
 */
object FavoriteData {
    /**
     * Holds ids only, kept unique by the add guard, and matched against TeacherData.teachers when
     * read.
     */
    private val favoriteTeacherIds = mutableStateListOf<String>()
    private val favoriteInstitutionIds = mutableStateListOf<String>()

    // 收藏教师
    fun addTeacherToFavorites(teacherId: String) {
        // The contains check stops a second add of the same id, which also lets a single remove
        // call clear that id completely.
        if (!favoriteTeacherIds.contains(teacherId)) {
            favoriteTeacherIds.add(teacherId)
        }
    }

    // 取消收藏教师
    fun removeTeacherFromFavorites(teacherId: String) {
        favoriteTeacherIds.remove(teacherId)
    }

    // 切换教师收藏状态
    fun toggleTeacherFavorite(teacherId: String) {
        // Toggling twice returns to the starting state: an id that is favorited is removed, and
        // any other id is added.
        if (isTeacherFavorited(teacherId)) {
            removeTeacherFromFavorites(teacherId)
        } else {
            addTeacherToFavorites(teacherId)
        }
    }

    // 检查教师是否已收藏
    fun isTeacherFavorited(teacherId: String): Boolean {
        return favoriteTeacherIds.contains(teacherId)
    }

    // 获取收藏的教师列表
    fun getFavoriteTeachers(): List<Teacher> {
        // The result follows the order of TeacherData.teachers, not the order in which ids were
        // favorited, and any stored id with no matching teacher is left out.
        return TeacherData.teachers.filter { favoriteTeacherIds.contains(it.id) }
    }

    // 收藏机构
    fun addInstitutionToFavorites(institutionId: String) {
        if (!favoriteInstitutionIds.contains(institutionId)) {
            favoriteInstitutionIds.add(institutionId)
        }
    }

    // 取消收藏机构
    fun removeInstitutionFromFavorites(institutionId: String) {
        favoriteInstitutionIds.remove(institutionId)
    }

    // 切换机构收藏状态
    fun toggleInstitutionFavorite(institutionId: String) {
        if (isInstitutionFavorited(institutionId)) {
            removeInstitutionFromFavorites(institutionId)
        } else {
            addInstitutionToFavorites(institutionId)
        }
    }

    // 检查机构是否已收藏
    fun isInstitutionFavorited(institutionId: String): Boolean {
        return favoriteInstitutionIds.contains(institutionId)
    }

    // 获取收藏的机构列表
    fun getFavoriteInstitutions(): List<Institution> {
        return InstitutionData.institutions.filter { favoriteInstitutionIds.contains(it.id) }
    }

    // 获取收藏统计
    fun getFavoriteStats(): FavoriteStats {
        // Counts come from the id lists, so they can be larger than the resolved lists when an id
        // has no matching teacher or institution.
        return FavoriteStats(
            totalTeachers = favoriteTeacherIds.size,
            totalInstitutions = favoriteInstitutionIds.size
        )
    }
}
