/*
 * Composable label that shows a user status's display name as plain Text inside a filter chip.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 状态筛选芯片标签
 */
internal class StatusChipLabel(
	private val status: UserStatus,
) {
	@Composable
	operator fun invoke() {
		Text(
			text = status.displayName,
		)
	}
}
