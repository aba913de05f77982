/*
 * Draws the body of a logout confirmation dialog: a red exit icon, a bold question, a centred note
 * that the user must log in again, and a row holding a cancel button and a confirm button. It
 * keeps no state, and the two callbacks are its only outputs, so closing the dialog and performing
 * the logout are both left to the caller. The confirm button and the icon share the theme's error
 * red, which sets the destructive choice apart from the neutral outlined cancel button.
 */
package com.melderen.app.ruanjian.teacher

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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

@Composable
fun ColumnScope.LogoutConfirmDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description gives screen readers a label for the icon, which otherwise
        // carries no text.
        Icon(
            imageVector = Icons.Default.ExitToApp,
            contentDescription = "退出登录",
            modifier = Modifier.size(48.dp),
            tint = DesignSystem.errorRed,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "确认退出登录？",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "退出后需要重新登录",
            fontSize = 14.sp,
            color = DesignSystem.textSecondary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Both buttons take weight 1f, so they split what remains after the 12 dp gap equally; for
        // example, a 300 dp row gives each button 144 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
            ) {
                Text("取消")
            }
            // Only this button calls onConfirm, while the outlined button beside it calls
            // onDismiss.
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.errorRed),
            ) {
                Text("退出")
            }
        }
    }
}
