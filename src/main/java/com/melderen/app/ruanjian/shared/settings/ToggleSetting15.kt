package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.AdminSettings

/** 开关 15：写回 field15。 */
internal fun toggleSetting15(
    settings: AdminSettings,
    onSettingsChange: (AdminSettings) -> Unit,
): (Boolean) -> Unit = { value ->
    onSettingsChange(settings.copy(field15 = value))
}
