/*
 * Ends a teacher session in one call by running five updates in a fixed order. The login flag gets
 * false, role and name get empty strings, the teacher profile gets null, and the page gets "home".
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.teacher.TeacherProfile

internal class ResetSessionTeacherAction(
    private val isLoggedIn: MutableState<Boolean>,
    private val userRole: MutableState<String>,
    private val userName: MutableState<String>,
    private val currentTeacherProfile: MutableState<TeacherProfile?>,
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        fenlarixEducationAppLambda17(isLoggedIn, false)
        fenlarixEducationAppLambda20(userRole, "")
        fenlarixEducationAppLambda23(userName, "")
        fenlarixEducationAppLambda101(currentTeacherProfile, null)
        fenlarixEducationAppLambda5(currentPage, "home")
    }
}
