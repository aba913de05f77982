/*
 * Binds an item to a click callback, giving a parameterless handler.
 */
package com.melderen.app.ruanjian.shared.settings

internal fun settingItemClick(
    onItemClick: (SettingItem) -> Unit,
    item: SettingItem
): () -> Unit = { onItemClick(item) }
