package com.melderen.app.ruanjian.network

/**
 * 搜索数据 (results 直接是 SearchResult 数组)
 */
data class SearchData(
    val results: List<SearchResult>,
    val total: Int
)
