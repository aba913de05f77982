package com.melderen.app.ruanjian.network

/**
 * 分页响应
 */
data class PagedResponse<T>(
    val content: List<T>,
    val totalElements: Long,
    val totalPages: Int,
    val number: Int, // 当前页码
    val size: Int,   // 每页大小
    val first: Boolean,
    val last: Boolean
)
