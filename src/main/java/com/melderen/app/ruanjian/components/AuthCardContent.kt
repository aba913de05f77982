/*
 * Renders the body of the sign-in card: a header that can switch mode or dismiss, then a role
 * selector, then either the login form or the register form. The auth mode is a MutableState owned
 * by the caller, so the header and each form's switch action write to that one state, and the card
 * recomposes to the other form. The selected role is local state seeded from defaultRole. It is
 * handed to whichever form is shown, and that form reports success through its matching callback.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp

internal class AuthCardContent(
    private val authMode: MutableState<AuthMode>,
    private val onDismiss: () -> Unit,
    private val defaultRole: String,
    private val onLoginSuccess: (String, String) -> Unit,
    private val onRegisterSuccess: (String, String) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val currentMode = authMode.value
            // Each callback is remembered against the state it writes, so children get the same
            // instance on every recomposition.
            EnhancedAuthHeader(
                authMode = currentMode,
                onAuthModeChange = remember(authMode) { AuthModeSetter(authMode) },
                onDismiss = onDismiss
            )

            Spacer(Modifier.height(20.dp))
            // Keyed on defaultRole, so a new default builds a fresh state holding it; a role the
            // user picks lasts only while defaultRole stays the same.
            val selectedRole = remember(defaultRole) { mutableStateOf(defaultRole) }

            // Resets the selected role whenever the default role changes
            LaunchedEffect(defaultRole, remember(selectedRole, defaultRole) { DefaultRoleEffect(defaultRole, selectedRole) })

            EnhancedRoleSelector(selectedRole.value, remember(selectedRole) { RoleSetter(selectedRole) })
            Spacer(Modifier.height(24.dp))

            when (authMode.value) {
                AuthMode.LOGIN -> EnhancedLoginForm(selectedRole.value, onLoginSuccess, remember(authMode) { SwitchToRegisterAction(authMode) })
                AuthMode.REGISTER -> EnhancedRegisterForm(selectedRole.value, onRegisterSuccess, remember(authMode) { SwitchToLoginAction(authMode) })
            }
        }
    }
}
