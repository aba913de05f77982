/*
 * Renders a full-width warning row inside a column, saying that 5 points or a membership reveals a
 * teacher's contact details. The icon and message always show. The trailing button appears only
 * while the parent's membershipLevel equals FREE, and tapping it sets the shared
 * showMembershipDialog flag through ShowMembershipDialogAction. The dialog itself is left to
 * whoever observes that flag.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Banner telling the parent how to unlock the teacher's contact details.
 */
internal class ParentTeacherMembershipBanner(
    private val parent: Parent,
    private val showMembershipDialog: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // weight(1f) on the message lets it take the leftover width and wrap, so the optional
        // button keeps its natural size at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative icon, so contentDescription is null and accessibility services skip it.
            Icon(
                Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = DesignSystem.warningYellow
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "使用5积分或开通会员即可查看教师联系方式",
                modifier = Modifier.weight(1f),
                color = DesignSystem.textPrimary,
                fontSize = 12.sp
            )

            // 只有免费用户才显示开通按钮
            if (parent.membershipLevel == UnifiedMembershipLevel.FREE) {
                // Any other level hides the button and leaves only the message; a new action
                // object is built on each recomposition.
                TextButton(
                    onClick = ShowMembershipDialogAction(showMembershipDialog),
                ) {
                    Text("开通会员", fontSize = 12.sp)
                }
            }
        }
    }
}
