/*
 * Acts as a () -> Unit callback that logs the user out. It clears the login flag, the role and
 * name strings, and the parent, teacher and admin records, then sends the user back to the home
 * page. All of these states are owned by the caller and only written here.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.admin.AdminAccount
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.teacher.TeacherProfile

internal class ResetLoginState(
    private val isLoggedIn: MutableState<Boolean>,
    private val userRole: MutableState<String>,
    private val userName: MutableState<String>,
    private val currentParent: MutableState<Parent?>,
    private val currentTeacherProfile: MutableState<TeacherProfile?>,
    private val currentAdminAccount: MutableState<AdminAccount?>,
    private val currentPage: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        setIsLoggedIn(isLoggedIn, false)
        // Role and name are non-nullable Strings, so an empty string is what marks them as unset.
        setUserRole(userRole, "")
        setUserName(userName, "")
        setCurrentParent(currentParent, null)
        setCurrentTeacherProfile(currentTeacherProfile, null)
        setCurrentAdminAccount(currentAdminAccount, null)
        // The page is reset last, after every identity is cleared.
        setCurrentPage(currentPage, "home")
    }
}
