/*
 * Builds the congratulation panel for finished certification: a tinted round badge with a check
 * icon, a headline, two centered message lines and a full-width button. The caller supplies
 * onDismiss, which the button calls directly; the content keeps no state of its own.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds only the dismiss callback; invoking the instance emits the layout into the current
 * composition.
 */
internal class CertificationSuccessContent(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Centers every child horizontally inside 24dp of padding, so badge, texts and button
        // stack down the middle.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 80dp circle uses the icon color at 10% alpha; clip comes before background so
            // the fill stays round.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF4CAF50).copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the icon as decorative; the headline text
                // carries the meaning.
                Icon(
                    Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color(0xFF4CAF50)
                )
            }

            // Spacers of 16, 8, 8 and 24dp set the vertical gaps between badge, texts and button.
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "🎉 恭喜！",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "您的机构已完成全部认证",
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "所有功能已解锁，祝您的教育事业蒸蒸日上！",
                color = Color.Gray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Clicking calls onDismiss with no arguments; the button fills the width and reuses
            // the badge color.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50))
            ) {
                Text("开始使用")
            }
        }
    }
}
