package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 选择型设置项：标题右侧显示当前取值，点击交给 onClick。
 */
@Composable
internal fun SelectSettingItem(icon: ImageVector, title: String, value: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = DesignSystem.primaryOrange)
        Spacer(modifier = Modifier.width(12.dp))
        Text(title, fontSize = 15.sp, color = DesignSystem.textPrimary, modifier = Modifier.weight(1f))
        Text(value, fontSize = 14.sp, color = DesignSystem.textSecondary)
    }
}
