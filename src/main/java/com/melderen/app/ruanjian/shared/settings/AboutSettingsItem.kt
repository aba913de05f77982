/*
 * Builds a lazy-list item lambda that renders the about section and forwards each clicked item's
 * id to onNavigate.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun aboutSettingsItem(
    onNavigate: (String) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(
        title = "关于",
        items = getAboutSettings(),
        onItemClick = { item -> onNavigate(item.id) }
    )
}
