/*
 * Logs the user out. It resets the shared login flag, role, name and admin account, clears the
 * stored tokens through TokenManager, and returns to the home page.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.admin.AdminAccount
import com.melderen.app.ruanjian.utils.TokenManager

internal class LogoutAction(
    private val tokenManager: TokenManager,
    private val isLoggedIn: MutableState<Boolean>,
    private val userRole: MutableState<String>,
    private val userName: MutableState<String>,
    private val currentAdminAccount: MutableState<AdminAccount?>,
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        isLoggedIn.value = false
        // Empty strings are used for no role and no name rather than null.
        userRole.value = ""
        userName.value = ""
        currentAdminAccount.value = null
        tokenManager.clearTokens()
        // The page is reset last, so home is shown with every login field already cleared.
        currentPage.value = "home"
    }
}
