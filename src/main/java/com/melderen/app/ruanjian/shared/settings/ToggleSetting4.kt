package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.AdminSettings

/** 开关 4：写回 userRegistrationEnabled。 */
internal fun toggleSetting4(
    settings: AdminSettings,
    onSettingsChange: (AdminSettings) -> Unit,
): (Boolean) -> Unit = { value ->
    onSettingsChange(settings.copy(userRegistrationEnabled = value))
}
