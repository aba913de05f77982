/*
 * Shows the text of the logo upload button. It is a RowScope extension, so it can only be called
 * inside a Row's content.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.InstitutionSettings

/**
 * 自定义Logo按钮文字：Logo为空显示"上传"，非空显示"更换"
 * @param settings 机构设置数据
 */
@Composable
private fun RowScope.CustomLogoLabel(settings: InstitutionSettings) {
    // isNullOrEmpty treats a null URL and an empty URL the same, so either one shows 上传.
    Text(
        text = if (settings.customLogoUrl.isNullOrEmpty()) "上传" else "更换",
        fontSize = 13.sp
    )
}
