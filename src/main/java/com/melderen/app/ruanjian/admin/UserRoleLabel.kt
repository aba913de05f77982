/*
 * Wraps a role string so that invoking the object shows it as plain composable text.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class UserRoleLabel(
    private val role: String
) {
    @Composable
    operator fun invoke() {
        Text(role)
    }

}
