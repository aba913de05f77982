/*
 * Picks the email button's label from whether AdminSettings already holds a system alert email.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.AdminSettings

/**
 * 系统提示邮箱按钮 label。
 *  - 已有邮箱 → "修改"，否则 → "设置"
 *  - fontSize: 13
 */
@Composable
internal fun RowScope.SystemAlertEmailButtonLabel(settings: AdminSettings) {
    // A null email and an empty string both show "设置", but a blank string such as " " counts as
    // set and shows "修改".
    Text(
        if (settings.systemAlertEmail.isNullOrEmpty()) "设置" else "修改",
        fontSize = 13.sp,
    )
}
