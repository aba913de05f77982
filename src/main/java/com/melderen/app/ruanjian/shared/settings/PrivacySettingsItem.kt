/*
 * Builds a lazy-list item lambda that renders the privacy settings chosen by userType, forwarding
 * clicked item ids to onNavigate and toggle changes unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun privacySettingsItem(
    userType: UserType,
    onNavigate: (String) -> Unit,
    onToggleChange: (String, Boolean) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(
        title = "隐私设置",
        items = getPrivacySettings(userType),
        onItemClick = { item -> onNavigate(item.id) },
        onToggleChange = onToggleChange
    )
}
