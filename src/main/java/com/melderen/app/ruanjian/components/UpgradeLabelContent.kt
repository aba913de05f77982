/*
 * Draws the white icon-and-text label for an upgrade button. The wording depends on the parent's
 * current membership level: free and basic members are invited to open a membership, and every
 * other level is invited to upgrade.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Implements the composable RowScope lambda type directly, so an instance can be passed wherever a
 * button's row content is expected.
 */
private class UpgradeLabelContent(private val parent: Parent) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Uses its own row with 8dp vertical padding and no horizontal padding. The 8dp spacedBy
        // puts a fixed gap between the icon and the text.
        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(imageVector = Icons.Default.Upgrade, contentDescription = "升级会员", modifier = Modifier.size(20.dp), tint = Color.White)
            // The label is chosen by membership level. For example, a FREE or BASIC parent sees
            // "立即开通会员", while any other level falls into the else branch and sees "升级会员".
            val label = when (parent.membershipLevel) {
                UnifiedMembershipLevel.FREE, UnifiedMembershipLevel.BASIC -> "立即开通会员"
                else -> "升级会员"
            }

            Text(text = label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
        }
    }
}
