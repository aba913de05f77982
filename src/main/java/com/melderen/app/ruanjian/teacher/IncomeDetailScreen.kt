/*
 * Income detail screen: a Scaffold with a titled top bar holding back and withdraw actions, over a
 * lazy list that IncomeDetailLazyContent builds from the selected period and teacherId.
 * IncomeSummaryCard prints two file constants rather than summing records. IncomeRecordCard
 * formats one IncomeDetail: subject and student, date, the fee breakdown, net income and a status
 * label.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.text.SimpleDateFormat
import java.util.Locale

// 示例收入记录（IncomeRecordItem 按序号生成的五笔）的合计：已结算两笔净收入可提现
internal const val SAMPLE_WITHDRAWABLE_BALANCE = 585.0
/**
 * Shown as 累计收入. The summary card reads this constant directly and never totals the records.
 */
private const val SAMPLE_TOTAL_NET_INCOME = 1800.0

/**
 * TopAppBar is marked experimental in Material 3, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomeDetailScreen(
    teacherId: String,
    onClose: () -> Unit,
    onWithdrawal: () -> Unit
) {
    // The period key starts at "month". It is held here and passed into IncomeDetailLazyContent,
    // so it survives recompositions of the list content.
    val selectedPeriod = remember { mutableStateOf("month") }
    // The Scaffold's inner padding is applied to the list, so the first card starts below the top
    // bar instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("收入明细", fontFamily = professionalFont, fontWeight = FontWeight.Bold) },
                navigationIcon = { IncomeDetailBackIcon(onClose) },
                actions = { IncomeDetailWithdrawAction(onWithdrawal) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = IncomeDetailLazyContent(selectedPeriod, teacherId)
        )
    }
}

@Composable
internal fun IncomeSummaryCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("可提现余额", color = Color.White, fontSize = 14.sp)
            // The Double is interpolated as is, so 585.0 prints as "¥585.0". There is no currency
            // formatting.
            Text("¥$SAMPLE_WITHDRAWABLE_BALANCE", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text("累计收入 ¥$SAMPLE_TOTAL_NET_INCOME", color = Color.White, fontSize = 14.sp)
        }
    }
}

@Composable
internal fun IncomeRecordCard(detail: IncomeDetail) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) lets the left column take the free width, so the income column on the
            // right keeps its natural size.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("${detail.subject} · ${detail.studentName}", fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                // A new SimpleDateFormat is made per composition and formats the date as
                // yyyy-MM-dd in the device's default locale.
                Text(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(detail.date), fontSize = 12.sp, color = DesignSystem.textSecondary)
                Text("课时费 ¥${detail.amount} · 平台服务费 ¥${detail.platformFee}", fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
            Column {
                // netIncome is shown as stored. The card does not compute amount minus
                // platformFee.
                Text("+¥${detail.netIncome}", fontWeight = FontWeight.Bold, color = DesignSystem.successGreen)
                Text(
                    when (detail.status) {
                        IncomeStatus.PENDING -> "待结算"
                        IncomeStatus.SETTLED -> "已结算"
                        IncomeStatus.WITHDRAWN -> "已提现"
                    },
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
            }
        }
    }
}
