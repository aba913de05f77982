package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.AdminSettings

/** 开关 7：写回 contentManagement。 */
internal fun toggleSetting7(
    settings: AdminSettings,
    onSettingsChange: (AdminSettings) -> Unit,
): (Boolean) -> Unit = { value ->
    onSettingsChange(settings.copy(contentManagement = value))
}
