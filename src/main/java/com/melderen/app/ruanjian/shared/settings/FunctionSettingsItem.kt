/*
 * Lazy list item that wraps the feature switches in a titled section and passes the shared
 * settings state through to them.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.UserSettings

internal class FunctionSettingsItem(
    private val settings: UserSettings,
    private val userSettings: MutableState<UserSettings>,
    private val hasChanges: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SettingsSection(title = "功能设置") {
            // Passes the section content's ColumnScope receiver (this) to the switch renderer.
            FunctionSettingsSection(settings, userSettings, hasChanges)(this)
        }
    }
}
