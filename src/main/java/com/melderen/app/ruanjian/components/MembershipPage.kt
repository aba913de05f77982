/*
 * Presents the membership tiers and a payment step. membershipPackages maps every
 * UnifiedMembershipLevel to a package holding a monthly price string, the parent-facing benefits
 * and the monthly contact-view count; toInt drops any fraction, so a price of 29.9 would read
 * ¥29/月. MembershipPage keeps the tier being paid for in one nullable state:
 * MembershipPackagesList writes a chosen level into it, a non-null value opens a dialog built by
 * PaymentDialogCardContent, and success clears it before reporting the level to onPaymentSuccess.
 * MembershipPackageCard draws one tier and disables its button for the current level.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.data.UserType
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/** 家长会员套餐：每个等级的月价、权益与每月可查看的联系方式次数 */
val membershipPackages: List<MembershipPackage> = UnifiedMembershipLevel.values().map { level ->
    MembershipPackage(
        level = level,
        name = level.displayName,
        price = "¥${level.price.toInt()}/月",
        benefits = level.getBenefits(UserType.PARENT),
        contactViews = level.monthlyContactViews
    )
}

internal object `ComposableSingletons$ParentComponentsKt` {
    /**
     * Heading text for the package list, drawn as the body of one LazyItemScope item.
     */
    val `lambda-36`: @Composable LazyItemScope.() -> Unit = {
        Text(
            "选择会员套餐",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary,
            fontFamily = professionalFont
        )
    }
}

/**
 * 会员页：套餐列表，选中套餐后弹出模拟支付对话框，支付成功交给 onPaymentSuccess
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembershipPage(
    currentLevel: UnifiedMembershipLevel,
    onBack: () -> Unit,
    onPaymentSuccess: (UnifiedMembershipLevel) -> Unit
) {
    // The context is read here in composition and passed on to PaymentDialogCardContent.
    val context = LocalContext.current
    // null means no payment dialog; a level means the dialog is open for that tier. The value
    // survives recomposition but not leaving the screen.
    val payingLevel = remember { mutableStateOf<UnifiedMembershipLevel?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("会员中心", fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = MembershipPackagesList(currentLevel) { payingLevel.value = it }
        )
    }
    // let runs only for a non-null level, so the dialog exists exactly while a tier is being paid
    // for.
    payingLevel.value?.let { level ->
        val onDismiss = { payingLevel.value = null }
        // Tapping outside or pressing back runs onDismiss, which closes the dialog without any
        // success call.
        Dialog(onDismissRequest = onDismiss) {
            val content = PaymentDialogCardContent(level, onDismiss, context) {
                // The dialog state is cleared first, then the paid level is reported.
                payingLevel.value = null
                onPaymentSuccess(it)
            }
            // content is invoked with the Card's column scope as its receiver.
            Card(shape = RoundedCornerShape(16.dp)) { content(this) }
        }
    }
}

/**
 * 一个会员套餐：名称、价格、权益与开通按钮；当前等级不可再开通
 */
@Composable
fun MembershipPackageCard(
    membershipPackage: MembershipPackage,
    isCurrentLevel: Boolean,
    onUpgrade: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(membershipPackage.name, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary, fontFamily = professionalFont)
                Text(membershipPackage.price, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = DesignSystem.errorRed)
            }
            // One bulleted line per benefit; an empty list draws no lines.
            membershipPackage.benefits.forEach { Text("• $it", fontSize = 13.sp, color = DesignSystem.textSecondary, fontFamily = professionalFont) }
            // Disabled only for the current level, so lower and higher tiers stay selectable; the
            // label then reads 当前等级 instead of 开通 plus the package name.
            Button(
                onClick = onUpgrade,
                enabled = !isCurrentLevel,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) { Text(if (isCurrentLevel) "当前等级" else "开通${membershipPackage.name}", fontFamily = professionalFont) }
        }
    }
}
