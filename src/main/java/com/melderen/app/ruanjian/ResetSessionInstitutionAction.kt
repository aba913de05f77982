package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.institution.InstitutionProfile

internal class ResetSessionInstitutionAction(
    private val isLoggedIn: MutableState<Boolean>,
    private val userRole: MutableState<String>,
    private val userName: MutableState<String>,
    private val currentInstitutionProfile: MutableState<InstitutionProfile?>,
    private val currentPage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Ends an institution session in one call by running five updates in a fixed order. The
        // login flag gets false, role and name get empty strings, the institution profile gets
        // null, and the page gets "home".
        fenlarixEducationAppLambda17(isLoggedIn, false)
        fenlarixEducationAppLambda20(userRole, "")
        fenlarixEducationAppLambda23(userName, "")
        fenlarixEducationAppLambda104(currentInstitutionProfile, null)
        fenlarixEducationAppLambda5(currentPage, "home")
    }
}
