package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.InstitutionSettings

/**
 * Captures one settings snapshot; only dataExportAllowed changes, every other field keeps the
 * captured values.
 */
internal class SettingsFlagChange143(
    private val onSettingsChange: (InstitutionSettings) -> Unit,
    private val settings: InstitutionSettings,
) : (Boolean) -> Unit {
    /**
     * Copies the snapshot taken at construction, so a stale instance overwrites newer edits.
     */
    override fun invoke(value: Boolean) {
        onSettingsChange(settings.copy(dataExportAllowed = value))
    }
}
