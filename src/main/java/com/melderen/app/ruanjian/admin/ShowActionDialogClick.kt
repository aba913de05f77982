/*
 * Click callback that raises the shared showActionDialog flag; it only ever sets true, never
 * false.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * 显示操作对话框点击回调
 */
internal class ShowActionDialogClick(
	private val showActionDialog: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		setShowActionDialog(
			showActionDialog = showActionDialog,
			value = true,
		)
	}
}
