/*
 * Holds one page of results, with the total count and whether more pages follow.
 */
package com.melderen.app.ruanjian.core.data

data class PagedData<T>(
    val data: List<T>,
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val hasMore: Boolean
)
