package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.AdminSettings

/** 开关 4：写回 field4。 */
internal fun toggleSetting4(
    settings: AdminSettings,
    onSettingsChange: (AdminSettings) -> Unit,
): (Boolean) -> Unit = { value ->
    onSettingsChange(settings.copy(field4 = value))
}
