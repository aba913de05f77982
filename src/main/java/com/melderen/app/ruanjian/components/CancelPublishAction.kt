/*
 * Dismisses the cancel dialog, shows a short toast confirming the cancellation, and only then
 * calls onBack to leave the screen.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState

internal fun CancelPublishAction(
    context: android.content.Context,
    onBack: () -> Unit,
    showCancelDialog: MutableState<Boolean>
) {
    showCancelDialog.value = false
    android.widget.Toast.makeText(context, "发布已取消", android.widget.Toast.LENGTH_SHORT).show()
    onBack()
}
