/*
 * Renders a flower-purchase panel with a title, one tappable card per entry in
 * FlowerData.flowerPackages, a payment area that appears only after a card is tapped, and a cancel
 * button. Tapping a card saves that package's total flower count and price label in remembered
 * state. That state drives both the card highlight and the payment section. Both payment buttons
 * report the chosen total count through onPurchase, and cancel calls onDismiss, so the caller
 * decides what to do next.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
internal fun ColumnScope.FlowerPurchaseDialogCard(
    onDismiss: () -> Unit,
    onPurchase: (flowerCount: Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "购买鲜花",
            color = DesignSystem.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // 套餐列表
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // 存储选中的套餐（鲜花数量, 价格）
            var selectedIndex by remember { mutableStateOf<Pair<Int, String>?>(null) }
            // Each package becomes a (flowerCount + bonus, "¥" + price) pair. For example,
            // flowerCount 10, bonus 2 and price 6 give (12, "¥6"), so the displayed count already
            // includes the bonus.
            val packages = FlowerData.flowerPackages.map { pkg ->
                pkg.flowerCount + pkg.bonus to "¥${pkg.price}"
            }
            // The index is ignored, and the pair is destructured directly into the count and label
            // shown on the card.
            packages.forEachIndexed { _, (flowers, price) ->
                val isSelected = selectedIndex?.first == flowers
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedIndex = flowers to price },
                    shape = RoundedCornerShape(12.dp),
                    border = if (isSelected) {
                        BorderStroke(2.dp, DesignSystem.primaryOrange)
                    } else {
                        null
                    },
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) DesignSystem.primaryOrange.copy(alpha = 0.2f) else Color.White
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Text("🌸", fontSize = 24.sp)
                                Text(
                                    "x$flowers",
                                    color = DesignSystem.textPrimary,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Text(
                                price,
                                color = DesignSystem.primaryOrange,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }

            // 支付按钮区域
            selectedIndex?.let { (flowers, price) ->
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("选择支付方式", color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each button has weight 1f, so the two split the row width equally.
                        Button(
                            onClick = { onPurchase(flowers) },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF07C160)),
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("💚 微信支付")
                                // The selected price label repeats under the payment name in
                                // dimmed white.
                                Text(price, fontSize = 12.sp, color = Color.White.copy(alpha = 0.7f))
                            }
                        }
                        Button(
                            onClick = { onPurchase(flowers) },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1677FF)),
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("💙 支付宝")
                                Text(price, fontSize = 12.sp, color = Color.White.copy(alpha = 0.7f))
                            }
                        }
                    }
                }
            }
        }
        // Cancel calls onDismiss whether or not a package has been selected. The stored selection
        // is not cleared first.
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text("取消")
        }
    }
}
