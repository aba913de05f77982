/*
 * Callback that writes each new search text into the shared parent search state through
 * setParentSearchQuery.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 搜索关键词变化回调
 */
internal class SearchQueryChanged(
	private val searchQuery: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(
		it: String,
	) {
		setParentSearchQuery(
			parentSearchQuery = searchQuery,
			value = it,
		)
	}
}
