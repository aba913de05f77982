/*
 * Builds a lazy-list item lambda that renders the notification settings, and only toggle changes
 * reach the caller because no click handler is passed.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun notificationSettingsItem(
    onToggleChange: (String, Boolean) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(
        title = "通知设置",
        items = getNotificationSettings(),
        onToggleChange = onToggleChange
    )
}
