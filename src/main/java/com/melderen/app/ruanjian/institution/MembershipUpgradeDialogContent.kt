/*
 * Renders the body of a membership upgrade prompt from one MembershipBenefitDetail. It shows the
 * icon, the title, the monthly and yearly prices, up to four benefits, and a row with cancel and
 * confirm buttons. The level and its detail come in as separate parameters, so the caller must
 * pass a matching pair. Only targetLevel is handed back on confirm. Nothing is remembered here,
 * and every value is re-read from the parameters on each recomposition.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun MembershipUpgradeDialogContent(
    targetLevel: UnifiedMembershipLevel,
    targetMembership: MembershipBenefitDetail,
    onDismiss: () -> Unit,
    onConfirmUpgrade: (UnifiedMembershipLevel) -> Unit,
    context: Context
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is a string drawn as large text, not an image resource.
        Text(targetMembership.icon, fontSize = 48.sp)
        Spacer(Modifier.height(16.dp))
        Text(
            "升级到${targetMembership.name}",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = targetMembership.color
        )
        Spacer(Modifier.height(8.dp))
        // Prices are interpolated with their default string form and no number formatting.
        Text(
            "¥${targetMembership.monthlyPrice}/月",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.errorRed
        )
        // The yearlyDiscount value is printed as given, so a value of 20 reads as "节省20%"; no
        // percentage is computed here.
        Text(
            "年付仅需¥${targetMembership.yearlyPrice}，节省${targetMembership.yearlyDiscount}%",
            fontSize = 12.sp,
            color = DesignSystem.accentGreen
        )
        
        Spacer(Modifier.height(20.dp))
        
        Text(
            "升级后您将获得：",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = DesignSystem.textPrimary
        )
        Spacer(Modifier.height(12.dp))
        
        // take(4) caps what is shown. Six benefits show only the first four, three benefits show
        // all three, and an empty list renders no rows.
        targetMembership.benefits.take(4).forEach { benefit ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.CheckCircle,
                    contentDescription = "权益",
                    Modifier.size(14.dp),
                    tint = DesignSystem.accentGreen
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    benefit,
                    fontSize = 12.sp,
                    color = DesignSystem.textPrimary
                )
            }
        }
        
        Spacer(Modifier.height(24.dp))
        
        // The weights 1f and 2f split the width left after the 16dp gap in a 1:2 ratio, so the
        // confirm button gets two thirds.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only forwards to onDismiss and shows nothing itself.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = DesignSystem.textSecondary
                )
            ) {
                Text("取消")
            }
            
            // onConfirmUpgrade runs first, and the Toast follows after it returns, so an exception
            // in the callback stops the Toast. The Toast text always reports the request as
            // submitted, whatever the callback did.
            Button(
                onClick = {
                    onConfirmUpgrade(targetLevel)
                    Toast.makeText(context, "已提交升级申请，将尽快为您开通", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier.weight(2f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = targetMembership.color
                )
            ) {
                // The Button content is laid out as a row, so these two labels sit side by side
                // rather than stacked.
                Text(
                    "立即升级",
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    "立即开通",
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
    }
}
