/*
 * Builds a lazy-list item lambda that renders the help section and sends each clicked item's id to
 * onNavigate.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun helpSettingsItem(
    onNavigate: (String) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(
        title = "帮助支持",
        items = getHelpSettings(),
        onItemClick = { item -> onNavigate(item.id) }
    )
}
