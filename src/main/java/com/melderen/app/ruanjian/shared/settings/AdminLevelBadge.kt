/*
 * Shows the admin level from AdminSettings as a single letter in a Row, such as a badge beside a
 * settings entry.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.AdminLevel
import com.melderen.app.ruanjian.data.AdminSettings

/**
 * 徽标内容：按管理员等级显示 SUPER → "S"，SENIOR → "A"，JUNIOR → "B"。
 */
@Composable
internal fun RowScope.AdminLevelBadge(settings: AdminSettings) {
    // The when has no else branch, so it must cover every AdminLevel value; a new level will not
    // compile until it gets a letter here.
    Text(
        when (settings.adminLevel) {
            AdminLevel.SUPER -> "S"
            AdminLevel.SENIOR -> "A"
            AdminLevel.JUNIOR -> "B"
        }
    )
}
