package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.AdminSettings

/** 开关 15：写回 dailyReport。 */
internal fun toggleSetting15(
    settings: AdminSettings,
    onSettingsChange: (AdminSettings) -> Unit,
): (Boolean) -> Unit = { value ->
    onSettingsChange(settings.copy(dailyReport = value))
}
