/*
 * Answers teacher searches and favorite lookups by passing blocks to DataManager.mockApiRequest,
 * which turns each block's value into an ApiResult. The blocks read only fixed lists built by the
 * private generators, so results never depend on the user or on stored state.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.core.data.DataManager

/**
 * 搜索服务
 */
object SearchService {
    // 按姓名或科目搜索教师（忽略大小写）
    suspend fun searchTeachers(query: String): DataManager.ApiResult<List<SimpleTeacher>> {
        // 模拟API请求
        return DataManager.mockApiRequest {
            // A teacher is kept if the query occurs in its name or subject, ignoring case; for
            // example "英" keeps only teacher_2, through its subject.
            generateMockTeachers().filter {
                it.name.contains(query, ignoreCase = true) || it.subject.contains(query, ignoreCase = true)
            }
        }
    }

    /**
     * userId is unused, so every caller receives the same two favorites.
     */
    suspend fun getFavorites(userId: String): DataManager.ApiResult<List<SimpleFavorite>> {
        // 模拟API请求
        return DataManager.mockApiRequest {
            generateMockFavorites()
        }
    }

    /**
     * userId and itemId are unused; the block returns true without recording anything.
     */
    suspend fun addFavorite(userId: String, itemId: String): DataManager.ApiResult<Boolean> {
        // 模拟API请求
        return DataManager.mockApiRequest {
            true
        }
    }

    // 模拟数据生成
    private fun generateMockTeachers(): List<SimpleTeacher> {
        return listOf(
            SimpleTeacher(
                id = "teacher_1",
                name = "李老师",
                subject = "数学",
                rating = 4.8,
                experience = "5年经验"
            ),
            SimpleTeacher(
                id = "teacher_2",
                name = "王老师",
                subject = "英语",
                rating = 4.6,
                experience = "3年经验"
            )
        )
    }

    private fun generateMockFavorites(): List<SimpleFavorite> {
        return listOf(
            SimpleFavorite(
                id = "fav_1",
                name = "李老师",
                type = "教师"
            ),
            SimpleFavorite(
                id = "fav_2",
                name = "数学基础课程",
                type = "课程"
            )
        )
    }
}
