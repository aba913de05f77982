/*
 * Handles a tap on a teacher. A logged-in parent gets that teacher selected, and anyone else gets
 * the login prompt with the parent role preselected.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher

private class TeacherClickAction(
    private val isLoggedIn: MutableState<Boolean>,
    private val currentParent: MutableState<Parent?>,
    private val selectedTeacher: MutableState<Teacher?>,
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : (Teacher) -> Unit {
    override fun invoke(teacher: Teacher) {
        // Both a login and a current parent record are required. A login without a parent record
        // also leads to the prompt.
        if (isLoggedIn.value && currentParent.value != null) {
            selectedTeacher.value = teacher
        } else {
            loginDefaultRole.value = "家长"
            showLoginModal.value = true
        }
    }
}
