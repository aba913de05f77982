/*
 * Shows "确认使用霍兰德职业倾向测试", asking to confirm use of the Holland career-interest test.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTeacherMainScreenKt3 {
    @Composable
    operator fun invoke() {
        Text(text = "确认使用霍兰德职业倾向测试")
    }
}
