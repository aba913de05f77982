/*
 * Checks that the teacher holds at least 20 flowers before the test. Below that it shows a long
 * toast with the current count; otherwise it opens the confirmation dialog, whose confirm button
 * then spends the flowers.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 检查教师的鲜花数量，达到20朵时显示使用确认对话框，否则提示鲜花不足
 * @property teacherProfile 教师资料，可能为null
 * @property context 用于显示Toast提示
 * @property showFlowerConfirmDialog 控制确认对话框显示状态
 */
private class FlowerCheckAction(
    private val teacherProfile: TeacherProfile?,
    private val context: Context,
    private val showFlowerConfirmDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // 检查鲜花是否足够
        val flowerCount = teacherProfile?.flowerCount?:0
        // Exactly 20 passes to the dialog, while 19 shows the shortage toast.
        if (flowerCount < 20) {
            Toast.makeText(
                context,
                "鲜花不足！需要20朵鲜花才能使用霍兰德职业倾向测试，当前只有${flowerCount}朵",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // 显示确认对话框
            showFlowerConfirmDialog.value = true
        }
    }
}
