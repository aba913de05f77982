/*
 * Renders the body of a logout confirmation dialog: a red exit icon, a bold question, a grey
 * explanatory line, and a row with a cancel button and a confirm button. The class keeps the two
 * callbacks it is given and passes them unchanged to the buttons, so the caller decides what
 * dismissing and confirming do. The class holds no state of its own, and all colors come from
 * DesignSystem.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

// 退出登录确认弹窗的内容Composable
internal class InstitutionLogoutConfirmContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) {
    /**
     * Callers invoke this with their ColumnScope. The passed scope is not used, so the content
     * always lays out in its own inner Column with 20.dp padding.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and the confirm button share DesignSystem.errorRed, so the warning image
            // matches the destructive action.
            Icon(
                Icons.Default.ExitToApp,
                contentDescription = "退出登录",
                modifier = Modifier.size(48.dp),
                tint = DesignSystem.errorRed
            )
            // The Column adds no spacing between children, so these spacers set the gaps: 16.dp
            // after the icon, 8.dp between the two texts, and 20.dp before the buttons.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "确认退出登录？",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Center alignment only matters if this message wraps, because CenterHorizontally
            // already centers a single-line text.
            Text(
                text = "退出后需要重新登录",
                fontSize = 14.sp,
                color = DesignSystem.textSecondary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Both buttons use weight(1f), so they split the row width left after the 12.dp gap; a
            // 300.dp row gives each button 144.dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only calls onDismiss, and closing the dialog is left to the caller.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                ) {
                    Text("取消")
                }
                
                // Only the container color is overridden, so the label keeps the default content
                // color from buttonColors.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = DesignSystem.errorRed
                    )
                ) {
                    Text("确定")
                }
            }
        }
    }
}
