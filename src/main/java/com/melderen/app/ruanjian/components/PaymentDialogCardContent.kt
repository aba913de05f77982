/*
 * Renders the body of a payment confirmation card for one membership level, with a title, price,
 * two simulated payment options and a cancel button. Tapping either option card runs a mock
 * success action, which shows a toast and then hands the level to onPaymentSuccess. No real
 * payment call is made here. The cancel button only calls onDismiss. Closing the dialog after a
 * simulated payment is left to whatever the callback does.
 */
package com.melderen.app.ruanjian.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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

/**
 * Holds everything the card needs as constructor values, so invoke can be called from a card
 * content slot without capturing extra state.
 */
internal class PaymentDialogCardContent(private val level: UnifiedMembershipLevel, private val onDismiss: () -> Unit, private val context: Context, private val onPaymentSuccess: (UnifiedMembershipLevel) -> Unit) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Lays out its own padded, centred column, so every child below is stacked vertically and
        // centred horizontally.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon
            Icon(
                imageVector = Icons.Default.Payment,
                contentDescription = "支付",
                modifier = Modifier.size(48.dp),
                tint = DesignSystem.primaryOrange,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Title
            Text(
                text = "确认开通${level.displayName}",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Price
            val packages = membershipPackages.firstOrNull { it.level == level }
            // When no package matches, the price text is left out entirely, and the layout goes
            // straight from the title spacer to the next spacer.
            packages?.let {
                Text(
                    text = it.price,
                    color = DesignSystem.errorRed,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Mock Payment Options
            Text(
                text = "选择支付方式",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // WeChat Pay (Mock)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = MockWechatPaySuccessAction(context, onPaymentSuccess, level)),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF07C160).copy(alpha = 0.1f),
                ),
            ) {
                // The icon, a 12dp gap and the label sit in one vertically centred row inside the
                // card's 16dp padding.
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Payment,
                        contentDescription = "微信",
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFF07C160),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "微信支付（本地模拟）",
                        color = Color(0xFF07C160),
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Alipay (Mock)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = MockAlipayPaySuccessAction(context, onPaymentSuccess, level)),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFF1677FF).copy(alpha = 0.1f),
                ),
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Payment,
                        contentDescription = "支付宝",
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFF1677FF),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "支付宝支付（本地模拟）",
                        color = Color(0xFF1677FF),
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // The larger 24dp gap separates the cancel action from the two payment choices.
            Spacer(modifier = Modifier.height(24.dp))

            // Cancel Button
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("取消")
            }
        }
    }
}
