/*
 * Handles the confirm click of the flower dialog. If a teacher profile is present, it deducts 20
 * flowers, closes the confirmation dialog, opens the test screen and shows a short toast with the
 * remaining count.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * [鲜花使用确认处理器] 该Action类控制鲜花消耗按钮的点击事件处理业务
 * @property teacherProfile 教师资料，为null时不做任何操作
 * @property context 用于显示Toast提示
 * @property showFlowerConfirmDialog 控制确认对话框的显示与隐藏
 * @property showHollandTest 直接控制测试界面展示与否
 */
internal class ConfirmFlowerUseAction (
    private val teacherProfile: TeacherProfile?,
    private val context: Context,
    private val showFlowerConfirmDialog: MutableState<Boolean>,
    private val showHollandTest: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        // The toast reads flowerCount after the subtraction, so a teacher with 35 flowers sees 15
        // remaining. With a null profile nothing changes and the dialog stays open.
        teacherProfile?.let { profile ->
            // 消耗20朵鲜花
            profile.flowerCount -= 20

            // 隐藏确认对话框
            showFlowerConfirmDialog.value = false

            // 显示职业测试
            showHollandTest.value = true

            // 显示成功提示
            Toast.makeText(
                context,
                "已消耗20朵鲜花，剩余${profile.flowerCount}朵",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
