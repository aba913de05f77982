/*
 * Renders the cancel text button of the flower confirmation dialog. Its click hides the dialog
 * through DismissFlowerConfirmAction.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 鲜花取消按钮的可组合函数，负责渲染取消按钮并连接取消行为
 */
@Composable
private fun FlowerCancelButton(
    showFlowerConfirmDialog: MutableState<Boolean>,
) {
    // Keyed on the state object, so recomposition reuses one action instance, and passing a
    // different state object builds a new one.
    val dismissAction = remember(showFlowerConfirmDialog) {
        DismissFlowerConfirmAction(showFlowerConfirmDialog)
    }
    return TextButton(
        onClick = dismissAction
    ) {
        Text("取消")
    }
}
