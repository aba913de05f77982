package com.melderen.app.ruanjian.shared.settings

import com.melderen.app.ruanjian.data.InstitutionSettings

/**
 * Captures one settings snapshot; only courseApprovalRequired changes, other fields keep the
 * captured values.
 */
internal class SettingsFlagChange112(
    private val onSettingsChange: (InstitutionSettings) -> Unit,
    private val settings: InstitutionSettings,
) : (Boolean) -> Unit {
    /**
     * Copies the snapshot taken at construction, so a stale instance overwrites newer edits.
     */
    override fun invoke(value: Boolean) {
        onSettingsChange(settings.copy(courseApprovalRequired = value))
    }
}
