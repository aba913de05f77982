/*
 * Binds an item's id to a toggle callback, so the returned handler takes only the checked state.
 */
package com.melderen.app.ruanjian.shared.settings

internal fun settingItemToggle(
    onToggleChange: (String, Boolean) -> Unit,
    item: SettingItem
): (Boolean) -> Unit = { checked -> onToggleChange(item.id, checked) }
