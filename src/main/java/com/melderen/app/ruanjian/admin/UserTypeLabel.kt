/*
 * Shows a small tag for the user's type, picking label and colour from the same userType value.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
internal fun UserTypeLabel(user: UserFlowerInfo) {
    Text(
        text = when (user.userType) {
            "teacher" -> "教师"
            "parent" -> "家长"
            "institution" -> "机构"
            else -> "其他"
        },
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = when (user.userType) {
            "teacher" -> DesignSystem.successGreen
            "parent" -> DesignSystem.secondaryBlue
            "institution" -> DesignSystem.primaryOrange
            else -> DesignSystem.textSecondary
        },
        fontSize = 12.sp
    )
}
