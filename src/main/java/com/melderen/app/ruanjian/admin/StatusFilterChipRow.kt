/*
 * Adds one lazy-list item per UserStatus value, each drawn by a UserStatusFilterChipItem that
 * shares the same filter state.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * 状态筛选芯片行
 */
internal class StatusFilterChipRow(
	private val statusFilter: MutableState<UserStatus>,
) : (LazyListScope) -> Unit {
	override fun invoke(
		it: LazyListScope,
	) {
		// Item count and the chip's index lookup both use UserStatus.values(), so each index maps
		// to exactly one status.
		it.items(
			count = UserStatus.values().size,
			itemContent = {
				UserStatusFilterChipItem(
					statusFilter = statusFilter,
				)(this, it)
			},
		)
	}
}
