/*
 * Default teacher click handler that ignores the teacher it receives.
 */
package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.Teacher

/**
 * 教师卡片点击的默认空回调
 */
internal object EmptyTeacherClick : (Teacher) -> Unit {
    override fun invoke(teacher: Teacher) {}
}
