/*
 * Ends an admin session in one call by running five updates in a fixed order. The login flag gets
 * false, role and name get empty strings, the admin account gets null, and the page gets "home".
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.admin.AdminAccount

internal class ResetSessionAdminAction(
    private val isLoggedIn: MutableState<Boolean>,
    private val userRole: MutableState<String>,
    private val userName: MutableState<String>,
    private val currentAdminAccount: MutableState<AdminAccount?>,
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        fenlarixEducationAppLambda17(isLoggedIn, false)
        fenlarixEducationAppLambda20(userRole, "")
        fenlarixEducationAppLambda23(userName, "")
        fenlarixEducationAppLambda110(currentAdminAccount, null)
        fenlarixEducationAppLambda5(currentPage, "home")
    }
}
