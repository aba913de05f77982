package com.melderen.app.ruanjian.flower

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat

// 鲜花余额（商城列表顶部）
@Composable
fun FlowerBalanceHeader(currentBalance: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(text = "当前鲜花余额", color = DesignSystem.backgroundWhite, fontSize = 14.sp)
            Text(
                text = "🌸 $currentBalance 朵",
                color = DesignSystem.backgroundWhite,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

// 可选的套餐卡片：白底，一行左右分布，选中时描边（鲜花套餐、会员套餐共用）
@Composable
fun SelectableOptionCard(isSelected: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        border = if (isSelected) BorderStroke(2.dp, DesignSystem.primaryOrange) else null,
        colors = CardDefaults.cardColors(containerColor = DesignSystem.cardBackground)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

// 鲜花套餐卡片，选中时描边
@Composable
fun FlowerPackageCard(pkg: FlowerPackage, isSelected: Boolean, onClick: () -> Unit) {
    SelectableOptionCard(isSelected, onClick) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = if (pkg.isPopular) "${pkg.name} 🔥" else pkg.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary
            )
            Text(
                text = if (pkg.bonusFlowers > 0) "${pkg.flowerCount}朵 + 赠送${pkg.bonusFlowers}朵" else "${pkg.flowerCount}朵",
                fontSize = 14.sp,
                color = DesignSystem.textSecondary
            )
            Text(text = pkg.description, fontSize = 12.sp, color = DesignSystem.textSecondary)
        }
        Text(
            text = "¥${pkg.price}",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.primaryOrange
        )
    }
}

// 鲜花交易记录卡片：描述、时间、变动数量与交易后余额
@Composable
fun TransactionCard(transaction: FlowerTransaction, dateFormat: SimpleDateFormat) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.cardBackground)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = transaction.description, fontSize = 15.sp, color = DesignSystem.textPrimary)
                Text(
                    text = dateFormat.format(transaction.timestamp),
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = if (transaction.amount > 0) "+${transaction.amount}" else "${transaction.amount}",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (transaction.amount > 0) DesignSystem.successGreen else DesignSystem.errorRed
                )
                Text(text = "余额 ${transaction.balance}", fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
        }
    }
}
