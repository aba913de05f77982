/*
 * Shows a dismissible notice that an earlier draft was restored, driven only by one Boolean state
 * passed in from outside. The card animates in and out as that flag changes. Its button only sets
 * the flag to false, so showing the card again depends on whoever holds the state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 草稿恢复提示卡片
 */
@Composable
internal fun DraftRestoredCard(
    showDraftRestored: MutableState<Boolean>
) {
    // Reading the flag here makes this composable observe it, so any write, from the button or
    // elsewhere, triggers the enter or exit animation.
    AnimatedVisibility(
        visible = showDraftRestored.value
    ) {
        // The container uses the accent green at 10% alpha, giving a light tint behind the
        // full-strength green icon.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = DesignSystem.accentGreen.copy(alpha = 0.1f)
            ),


        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.Restore,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = DesignSystem.accentGreen
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "已恢复上次填写的草稿数据",
                    fontSize = 14.sp,
                    color = DesignSystem.textPrimary
                )
                // Weight 1 takes all leftover row width, which pushes the button to the row's far
                // end while the icon and text keep their natural widths.
                Spacer(modifier = Modifier.weight(1f))
                // Dismissing only clears the flag and leaves the draft data untouched.
                TextButton(
                    onClick = { showDraftRestored.value = false }
                ) {
                    Text("知道了", fontSize = 12.sp)
                }
            }
        }
    }
}
