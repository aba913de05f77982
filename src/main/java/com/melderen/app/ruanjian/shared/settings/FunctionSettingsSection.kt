/*
 * Renders three switch rows bound to the autoLogin, biometricLogin and darkMode flags of a
 * UserSettings snapshot. Each row reads its checked state from that snapshot and hands changes to
 * a toggle object that writes an updated copy into userSettings and sets hasChanges.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Login
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.UserSettings

internal class FunctionSettingsSection(
    private val settings: UserSettings,
    private val userSettings: MutableState<UserSettings>,
    private val hasChanges: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        SwitchSettingItem(
            icon = Icons.Default.Login,
            title = "自动登录",
            subtitle = "下次自动登录",
            checked = settings.autoLogin,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                // Keyed on settings too, so when the snapshot changes a new toggle is built and
                // later copies start from the fresh values.
                AutoLoginToggle(settings, userSettings, hasChanges)
            }
        )

        SwitchSettingItem(
            icon = Icons.Default.Fingerprint,
            title = "生物识别登录",
            subtitle = "指纹或面部识别",
            checked = settings.biometricLogin,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                // Same keying; without settings as a key, a switch flip would reuse an old
                // snapshot and undo the other two flags.
                BiometricLoginToggle(settings, userSettings, hasChanges)
            }
        )

        SwitchSettingItem(
            icon = Icons.Default.DarkMode,
            title = "深色模式",
            subtitle = "夜间护眼模式",
            checked = settings.darkMode,
            onCheckedChange = remember(userSettings, settings, hasChanges) {
                DarkModeToggle(settings, userSettings, hasChanges)
            }
        )
    }
}
