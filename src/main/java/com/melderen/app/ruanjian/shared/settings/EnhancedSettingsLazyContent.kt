/*
 * Builds the item list for a tabbed settings screen. An instance can be passed wherever a
 * LazyListScope content lambda is expected, and each call reads the selected tab and adds lazy
 * items for it. The general tab shows three sections over the shared user settings, the role tab
 * shows the one editor that matches userRole, and the last tab lists navigation and logout rows.
 * All state lives in the Compose state holders given to the constructor: editors write replacement
 * objects back into them and set hasChanges, which the caller owns.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.ui.graphics.Color

/**
 * Only the one of the four nullable role states that matches userRole is ever read. The four
 * callbacks are used only by the rows of the last tab.
 */
internal class EnhancedSettingsLazyContent(
    private val userRole: String,
    private val selectedTab: androidx.compose.runtime.MutableIntState,
    private val userSettings: androidx.compose.runtime.MutableState<com.melderen.app.ruanjian.data.UserSettings>,
    private val hasChanges: androidx.compose.runtime.MutableState<Boolean>,
    private val parentSettings: androidx.compose.runtime.MutableState<com.melderen.app.ruanjian.data.ParentSettings?>,
    private val teacherSettings: androidx.compose.runtime.MutableState<com.melderen.app.ruanjian.data.TeacherSettings?>,
    private val institutionSettings: androidx.compose.runtime.MutableState<com.melderen.app.ruanjian.data.InstitutionSettings?>,
    private val adminSettings: androidx.compose.runtime.MutableState<com.melderen.app.ruanjian.data.AdminSettings?>,
    private val onNavigateToPrivacy: () -> Unit,
    private val onNavigateToUserAgreement: () -> Unit,
    private val onNavigateToAbout: () -> Unit,
    private val onLogout: () -> Unit,
) : Function1<LazyListScope, Unit> {
    // Tab 0: general user settings, tab 1: settings of the current role, tab 2: about section
    override fun invoke(lazyColumn: LazyListScope) {
        // A tab value other than 0, 1 or 2 adds no items, so the list is left empty.
        when (selectedTab.intValue) {
            0 -> {
                // The section snapshot is taken once per list build, so each callback replaces
                // the whole object rather than editing it.
                userSettings.value.let { settings ->
                    lazyColumn.item {
                        // Each section object gets the snapshot, the state holder and the change
                        // flag, and is invoked at once with the item scope.
                        NotificationSettingsSection(settings, userSettings, hasChanges)(this)
                    }
                    lazyColumn.item {
                        FunctionSettingsItem(settings, userSettings, hasChanges)(this)
                    }
                    lazyColumn.item {
                        PrivacySettingsSection(settings, userSettings, hasChanges)(this)
                    }
                }
            }
            1 -> {
                // The role is matched as an exact lowercase string. Any other role, or a matching
                // role whose settings are still null, leaves tab 1 empty.
                when (userRole) {
                    "parent" -> {
                        // A null value adds no item at all, not even a placeholder.
                        parentSettings.value?.let { settings ->
                            lazyColumn.item {
                                // The callback stores the new object and sets hasChanges to true.
                                // Nothing here sets it back to false.
                                ParentSettingsContent(settings) { parentSettings.value = it; hasChanges.value = true }
                            }
                        }
                    }
                    "teacher" -> {
                        teacherSettings.value?.let { settings ->
                            lazyColumn.item {
                                TeacherSettingsContent(settings) { teacherSettings.value = it; hasChanges.value = true }
                            }
                        }
                    }
                    "institution" -> {
                        institutionSettings.value?.let { settings ->
                            lazyColumn.item {
                                // This follows the same contract as the parent and teacher
                                // editors, with the callback passed as a positional argument.
                                InstitutionSettingsContent(
                                    settings,
                                    { institutionSettings.value = it; hasChanges.value = true }
                                )
                            }
                        }
                    }
                    "admin" -> {
                        adminSettings.value?.let { settings ->
                            lazyColumn.item {
                                AdminSettingsContent(
                                    settings,
                                    { adminSettings.value = it; hasChanges.value = true }
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                lazyColumn.item {
                    // All four rows share one lazy item, so they are laid out and scrolled as a
                    // single block.
                    SettingsSection("关于") {
                        ClickableSettingItem(
                            Icons.Default.PrivacyTip,
                            "隐私政策",
                            "查看隐私政策",
                            onNavigateToPrivacy,
                        )
                        ClickableSettingItem(
                            Icons.Default.Description,
                            "用户协议",
                            "查看用户协议",
                            onNavigateToUserAgreement,
                        )
                        ClickableSettingItem(
                            Icons.Default.Info,
                            "关于我们",
                            "版本 2.0.0",
                            onNavigateToAbout,
                        )
                        // Only the logout row passes a colour, to mark it apart from the
                        // navigation rows above it.
                        ClickableSettingItem(
                            Icons.Default.Logout,
                            "退出登录",
                            "退出当前账号",
                            onLogout,
                            Color.Red,
                        )
                    }
                }
            }
        }
    }
}
