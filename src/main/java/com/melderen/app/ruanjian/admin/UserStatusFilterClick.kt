/*
 * Click callback that passes its bound status to setStatusFilter, making that status the chip
 * row's active filter.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 状态筛选芯片点击回调
 */
internal class UserStatusFilterClick(
	private val status: UserStatus,
	private val statusFilter: MutableState<UserStatus>,
) : () -> Unit {
	override fun invoke() {
		setStatusFilter(
			statusFilter = statusFilter,
			value = status,
		)
	}
}
