/*
 * Fills a lazy row with six rating chips, with 0 meaning all and 1 to 5 for star counts.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

/** 评分筛选行内容 */
internal class FilterRatingRowContent(
    private val selectedRating: Int,
    private val onRatingChange: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val ratingFilters = listOf(
            0 to "全部",
            1 to "1星",
            2 to "2星",
            3 to "3星",
            4 to "4星",
            5 to "5星"
        )

        // Each item builds its own FilterRatingChipItem and reads its pair by the item index.
        listScope.items(ratingFilters.size, itemContent = { FilterRatingChipItem(ratingFilters, selectedRating, onRatingChange)(this, it) })
    }
}
