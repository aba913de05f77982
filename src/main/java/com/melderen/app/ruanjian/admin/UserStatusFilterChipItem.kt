/*
 * Draws one status filter chip: it looks up the status by index, marks the chip selected when it
 * equals the current filter, and on click makes that status the filter.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 状态筛选器的单个芯片项
 */
internal class UserStatusFilterChipItem(
	private val statusFilter: MutableState<UserStatus>,
) {

	@Composable
	operator fun invoke(
		scope: LazyItemScope,
		index: Int,
	) {
		// The index comes from StatusFilterChipRow, whose count equals values().size, so it stays
		// in range.
		val status = UserStatus.values()[index]
		val currentStatusFilter = readStatusFilter(statusFilter)
		// Only the chip whose status equals the current filter is selected; selected chips use
		// that status's color, with the background at 20% alpha.
		val isSelected = currentStatusFilter == status

		FilterChip(
			selected = isSelected,
			onClick = UserStatusFilterClick(
				status = status,
				statusFilter = statusFilter,
			),
			label = {
				StatusChipLabel(
					status = status,
				)()
			},
			colors = FilterChipDefaults.filterChipColors(
				selectedContainerColor = status.color.copy(alpha = 0.2f),
				selectedLabelColor = status.color,
			),
		)
	}
}
