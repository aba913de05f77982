/*
 * Acts as a composable LazyItemScope extension lambda that shows the verification section matching
 * the user type fixed at construction.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ProfileScreenVerificationContent(
    private val userType: UserType
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Parent, teacher and institution each get their own section; any other user type falls to
        // the empty branch and renders nothing.
        when (userType) {
            UserType.PARENT -> ParentVerificationSection()
            UserType.TEACHER -> TeacherVerificationSection()
            UserType.INSTITUTION -> InstitutionVerificationSection()
            else -> {}
        }
    }
}
