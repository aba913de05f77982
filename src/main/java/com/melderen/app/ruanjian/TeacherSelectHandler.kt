/*
 * Routes a teacher selection: it opens the teacher's details only when the user is logged in and a
 * parent is loaded, and otherwise it shows the login modal.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher

/**
 * 教师选择处理
 */
class TeacherSelectHandler(
    private val isLoggedIn: MutableState<Boolean>,
    private val currentParent: MutableState<Parent?>,
    private val selectedTeacher: MutableState<Teacher?>,
    private val showLoginModal: MutableState<Boolean>
) : (Teacher) -> Unit {
    /**
     * On the login path the chosen teacher is not stored.
     */
    override fun invoke(teacher: Teacher) {
        // 检查家长是否已登录
        if (!isLoggedIn.value || currentParent.value == null) {
            // 家长未登录，显示登录模态框
            showLoginModal.value = true
        } else {
            // 家长已登录，正常跳转到详情页
            selectedTeacher.value = teacher
        }
    }
}
