/*
 * Renders the parent sign-in panel as a header, a role selector and then the form for the current
 * mode, stacked in a padded column. The mode lives in a MutableState owned by the caller, so the
 * header and both forms' switch links change it for the caller too, and each change recomposes the
 * form branch. The selected role is local state seeded from defaultRole and passed to whichever
 * form shows. Login and register results go straight to the caller's callbacks.
 */
package com.melderen.app.ruanjian.components

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ParentAuthSystemContent(
    private val defaultRole: String,
    private val authMode: MutableState<AuthMode>,
    private val onDismiss: () -> Unit,
    private val onLoginSuccess: (String, String) -> Unit,
    private val onRegisterSuccess: (String, String) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Keyed on defaultRole, so a new defaultRole creates fresh state holding it and drops any
        // role the user picked by hand.
        val selectedRole = remember(defaultRole) {
            Log.d("ParentAuthSystem", "初始化角色选择，defaultRole = $defaultRole")
            mutableStateOf(defaultRole)
        }
        // Runs after the first composition and again on each defaultRole change, writing
        // defaultRole into selectedRole.
        LaunchedEffect(defaultRole) {
            Log.d("ParentAuthSystem", "defaultRole改变为: $defaultRole，更新selectedRole")
            selectedRole.value = defaultRole
        }

        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EnhancedAuthHeader(
                authMode = authMode.value,
                onAuthModeChange = { authMode.value = it },
                onDismiss = onDismiss
            )

            Spacer(modifier = Modifier.height(16.dp))

            EnhancedRoleSelector(
                selectedRole = selectedRole.value,
                onRoleSelected = { 
                    Log.d("ParentAuthSystem", "用户选择角色: $it")
                    selectedRole.value = it 
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Only LOGIN and REGISTER draw a form; any other AuthMode value leaves the area below
            // the selector empty.
            when (authMode.value) {
                AuthMode.LOGIN -> {
                    // The form gets the current role, and its switch link writes REGISTER into the
                    // shared authMode, moving this when to the other branch.
                    EnhancedLoginForm(
                        selectedRole = selectedRole.value,
                        onLoginSuccess = onLoginSuccess,
                        onSwitchToRegister = { authMode.value = AuthMode.REGISTER }
                    )
                }
                AuthMode.REGISTER -> {
                    EnhancedRegisterForm(
                        selectedRole = selectedRole.value,
                        onRegisterSuccess = onRegisterSuccess,
                        onSwitchToLogin = { authMode.value = AuthMode.LOGIN }
                    )
                }
                else -> {}
            }
        }
    }
}
