/*
 * Builds a lazy-list item lambda that renders the account settings for the given user type and
 * passes toggle changes straight through.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun accountSettingsItem(
    userType: UserType,
    showLogoutDialog: MutableState<Boolean>,
    onNavigate: (String) -> Unit,
    onToggleChange: (String, Boolean) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(
        title = "账户设置",
        items = getAccountSettings(userType),
        onItemClick = { item ->
            if (item.id == "logout") {
                // Logout only raises the shared dialog flag and never navigates, while every other
                // id goes to onNavigate.
                showLogoutDialog.value = true
            } else {
                onNavigate(item.id)
            }
        },
        onToggleChange = onToggleChange
    )
}
