/*
 * Teacher-selection callback that forwards the teacher to setSelectedTeacher only when
 * readIsLoggedIn is true and readCurrentParent is non-null.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher

internal class SelectTeacher(
    private val isLoggedIn: MutableState<Boolean>,
    private val currentParent: MutableState<Parent?>,
    private val selectedTeacher: MutableState<Teacher?>,
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : (Teacher) -> Unit {
    override fun invoke(teacher: Teacher) {
        if (readIsLoggedIn(isLoggedIn) && readCurrentParent(currentParent) != null) {
            setSelectedTeacher(selectedTeacher, teacher)
        } else {
            // Otherwise, for example when logged in with no parent, the teacher is dropped and the
            // "家长" role is set before the login modal flag.
            setLoginDefaultRole(loginDefaultRole, "家长")
            setShowLoginModal(showLoginModal, true)
        }
    }
}
