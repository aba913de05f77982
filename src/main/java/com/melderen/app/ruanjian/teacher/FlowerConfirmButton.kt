/*
 * Renders the confirm text button of the flower dialog. Its click runs ConfirmFlowerUseAction,
 * which deducts 20 flowers, hides the dialog and opens the test.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 鲜花确认按钮可组合函数，用于处理鲜花消耗确认逻辑
 */
@Composable
private fun FlowerConfirmButton(
    teacherProfile: TeacherProfile?,
    context: Context,
    showFlowerConfirmDialog: MutableState<Boolean>,
    showHollandTest: MutableState<Boolean>
) {
    // Unlike the cancel button's handler, this action is not remembered, so each recomposition
    // builds a new one with the current profile and context.
    return TextButton(
        onClick = ConfirmFlowerUseAction(teacherProfile, context, showFlowerConfirmDialog, showHollandTest)
    ) {
        Text("确认使用")
    }
}
