/*
 * Builds the membership upgrade page. The teacher picks a membership type, a duration in months
 * and a payment method, reviews the price, and confirms in a dialog. Selections live in remembered
 * state holders; the list content writes them and the dialog reads them. Each type's monthly price
 * comes from UnifiedMembershipLevel, and the total is that price times the months. Confirming runs
 * MembershipSelectedAction with the chosen type, then passes the same profile to
 * onUpgradeRequested.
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.flower.SelectableOptionCard
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherUpgradeScreen(
    profile: TeacherProfile?,
    onClose: () -> Unit,
    onUpgradeRequested: (TeacherProfile) -> Unit
) {
    // Re-read only when the profile argument changes. A null argument falls back to TeacherData's
    // current profile.
    val currentProfile = remember(profile) { profile ?: TeacherData.getCurrentTeacherProfile() }
    // Defaults are PREMIUM, one month and WeChat Pay, with the dialog closed.
    val selectedMembership = remember { mutableStateOf(MembershipType.PREMIUM) }
    val selectedDuration = remember { mutableStateOf(1) }
    val selectedPayment = remember { mutableStateOf(PaymentMethod.WECHAT) }
    val showPaymentDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = TeacherUpgradeScreenLambda1,
                navigationIcon = { IconButton(onClick = onClose, content = TeacherUpgradeScreenLambda3) },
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
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = TeacherUpgradeScreenLazyContent(currentProfile, selectedMembership, selectedDuration, selectedPayment, showPaymentDialog)
        )
    }

    if (showPaymentDialog.value) {
        // Recomputed on each composition from the current choices. For example, a monthly price of
        // 30.0 over 3 months gives 90.0.
        val total = monthlyPrice(selectedMembership.value) * selectedDuration.value
        AlertDialog(
            onDismissRequest = { showPaymentDialog.value = false },
            title = { Text("确认开通会员") },
            text = {
                Text(
                    "开通${membershipName(selectedMembership.value)}${selectedDuration.value}个月，" +
                        "使用${if (selectedPayment.value == PaymentMethod.ALIPAY) "支付宝" else "微信支付"}支付 ¥$total"
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    // 设置会员状态、有效期和查看学生需求权限，并关闭弹窗
                    MembershipSelectedAction(currentProfile, showPaymentDialog)(selectedMembership.value)
                    onUpgradeRequested(currentProfile)
                }) {
                    Text("确认", color = DesignSystem.primaryOrange)
                }
            },
            dismissButton = { TextButton(onClick = { showPaymentDialog.value = false }, content = TeacherUpgradeScreenLambda10) }
        )
    }
}

// 基础会员与高级会员的月费取统一会员等级中同名等级的价格
private fun monthlyPrice(type: MembershipType): Double = when (type) {
    // The when covers both types with no else, so a new MembershipType needs a price here before
    // it compiles.
    MembershipType.BASIC -> UnifiedMembershipLevel.BASIC.price
    MembershipType.PREMIUM -> UnifiedMembershipLevel.SENIOR.price
}

/**
 * Every type other than BASIC is named 高级会员.
 */
private fun membershipName(type: MembershipType): String =
    if (type == MembershipType.BASIC) "基础会员" else "高级会员"

@Composable
internal fun CurrentMembershipCard(profile: TeacherProfile) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(profile.nickname, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                "当前会员：" + when (profile.membershipStatus) {
                    MembershipStatus.FREE -> "免费会员"
                    MembershipStatus.BASIC -> "基础会员"
                    MembershipStatus.PREMIUM -> "高级会员"
                },
                color = Color.White
            )
            // The expiry line appears only when a date is set. It is printed as year-month-day
            // digits using the device locale.
            profile.membershipExpireDate?.let {
                Text("有效期至 ${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)}", color = Color.White, fontSize = 14.sp)
            }
        }
    }
}

@Composable
internal fun MembershipCard(type: MembershipType, isSelected: Boolean, onClick: () -> Unit, isRecommended: Boolean = false) {
    SelectableOptionCard(isSelected, onClick) {
        Text(
            membershipName(type) + if (isRecommended) "（推荐）" else "",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary
        )
        // The Double price prints with Kotlin's default formatting, so a price of 30.0 appears as
        // ¥30.0/月.
        Text("¥${monthlyPrice(type)}/月", fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
    }
}

@Composable
internal fun membershipDetails(selectedMembership: MutableState<MembershipType>) {
    // PREMIUM lists everything BASIC does, plus priority display.
    val benefits = when (selectedMembership.value) {
        MembershipType.BASIC -> listOf("查看学生需求")
        MembershipType.PREMIUM -> listOf("查看学生需求", "优先推荐展示")
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        benefits.forEach { Text("✓ $it", fontSize = 14.sp, color = DesignSystem.textSecondary) }
    }
}

@Composable
internal fun DurationSelector(selectedDuration: Int, onDurationChange: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only these four lengths are offered. The chip whose months equal selectedDuration is
        // highlighted; a value outside the list highlights none.
        listOf(1 to SelectDuration1(onDurationChange), 3 to SelectDuration3(onDurationChange),
            6 to SelectDuration6(onDurationChange), 12 to SelectDuration12(onDurationChange)).forEach { (months, select) ->
            SelectionChip("${months}个月", selectedDuration == months, select)
        }
    }
}

@Composable
internal fun PaymentMethodSelector(selectedMethod: PaymentMethod, onMethodChange: (PaymentMethod) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The chip matching selectedMethod is highlighted, and each tap reports through that
        // method's own handler.
        SelectionChip("支付宝", selectedMethod == PaymentMethod.ALIPAY, SelectAlipay(onMethodChange))
        SelectionChip("微信支付", selectedMethod == PaymentMethod.WECHAT, SelectWechat(onMethodChange))
    }
}

@Composable
private fun SelectionChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Selected chips use the primary orange with white text.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = DesignSystem.primaryOrange, selectedLabelColor = Color.White)
    )
}

@Composable
internal fun PriceSummaryCard(selectedMembership: MembershipType, selectedDuration: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Uses the same price-times-months formula as the confirmation dialog, so the two
            // totals agree. A price of 30.0 for 6 months shows 合计 ¥180.0.
            Text("${membershipName(selectedMembership)} ¥${monthlyPrice(selectedMembership)} × ${selectedDuration}个月", color = DesignSystem.textSecondary)
            Text(
                "合计 ¥${monthlyPrice(selectedMembership) * selectedDuration}",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.primaryOrange
            )
        }
    }
}
