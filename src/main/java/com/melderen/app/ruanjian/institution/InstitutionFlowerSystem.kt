/*
 * Renders the institution flower center: a balance card, today's consumption, purchasable
 * packages, a custom-amount purchase and a usage guide, with a toggle that swaps the list for the
 * consumption history. Consumption rows are rebuilt on every recomposition from
 * FlowerDataManager's institution transaction flow, keeping only CONSUME entries in reverse order.
 * A package tap stores the chosen package and raises the confirmation dialog. Confirming there, or
 * buying a custom amount, goes through one purchase callback that records the purchase with
 * SharedDataRepository and then pushes FlowerDataManager's new balance into the remembered
 * account. The cost passed along is the price of the first package whose flowerCount plus bonus
 * equals the amount, or 0.0 when none does.
 */
package com.melderen.app.ruanjian.institution

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.flower.FlowerTransactionType
import com.melderen.app.ruanjian.flower.SelectableOptionCard
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Plain setter for the history toggle; the top bar's "消耗记录" button calls it with true.
 */
internal fun setShowFlowerHistory(state: MutableState<Boolean>, value: Boolean) { state.value = value }

// 机构鲜花页：余额、今日消耗、套餐与自定义购买、使用说明；消耗记录另开一页
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionFlowerPurchaseScreen(
    institutionProfile: InstitutionProfile?,
    onBack: () -> Unit
) {
    // The context is used for the purchase toast and is handed to the custom purchase item.
    val context = LocalContext.current
    val institutionId = institutionProfile?.id ?: ""
    // Collected as Compose state, so each new institution transaction recomposes the screen and
    // rebuilds the consumption rows below.
    val transactions by FlowerDataManager.institutionTransactions.collectAsState()
    // 鲜花消耗记录取自鲜花管理器的机构消耗流水（查看生源、霍兰德测试等）
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    // Only CONSUME transactions become rows, reversed from the manager's order. The consumed count
    // is the negated amount, so a stored -5 shows as 5. Time uses the "yyyy-MM-dd HH:mm" pattern,
    // whose date prefix TodayConsumptionCard matches against today. Status is always "已完成".
    val consumptionRecords = transactions.filter { it.type == FlowerTransactionType.CONSUME }.reversed().map {
        FlowerConsumptionRecord(it.id, it.userId, it.relatedId ?: "", it.description, "", -it.amount, timeFormat.format(it.timestamp), "已完成")
    }
    // remember builds the account once, from the balance and consumption total at first
    // composition, with purchased set to 0. In this screen the state is handed only to
    // BalanceChangeAction, which receives the new balance after a purchase.
    val flowerAccount = remember {
        mutableStateOf(InstitutionFlowerAccount(institutionId, FlowerDataManager.institutionFlowerBalance.value, 0, consumptionRecords.sumOf { it.consumedFlowers }, null))
    }
    // Set by a package click and read by the confirmation dialog; it stays set after the dialog
    // closes.
    val selectedPackage = remember { mutableStateOf<FlowerData.FlowerPackage?>(null) }
    val showPurchaseDialog = remember { mutableStateOf(false) }
    // Switches both the top bar and the list between the purchase view and the history view.
    val showFlowerHistory = remember { mutableStateOf(false) }
    // 购买写入鲜花管理器的机构余额（经 SharedDataRepository），账户卡片随之更新
    val onPurchaseSuccess: (Int) -> Unit = { amount ->
        val cost = FlowerData.flowerPackages.firstOrNull { it.flowerCount + it.bonus == amount }?.price ?: 0.0
        SharedDataRepository.institutionPurchaseFlowers(institutionId, amount, cost)
        BalanceChangeAction(flowerAccount)(FlowerDataManager.institutionFlowerBalance.value)
    }
    val packages = FlowerData.flowerPackages

    // While history is shown, the back icon hides history instead of calling onBack, so leaving
    // from the history view takes two presses.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (showFlowerHistory.value) "消耗记录" else "鲜花中心", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    BackIconButton(if (showFlowerHistory.value) HideFlowerHistoryAction(showFlowerHistory) else onBack)
                },
                actions = {
                    if (!showFlowerHistory.value) {
                        TextButton(onClick = { setShowFlowerHistory(showFlowerHistory, true) }) { Text("消耗记录") }
                    }
                },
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
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // History view: today's summary followed by one card per consumption record, in the
            // reversed order built above.
            if (showFlowerHistory.value) {
                item { TodayConsumptionItem(consumptionRecords)(this) }
                items(consumptionRecords.size) { index -> ConsumptionItemContent(consumptionRecords)(this, index) }
            } else {
                // The account card gets the current account value, so it redraws when that state
                // is replaced.
                item(content = FlowerPurchaseItem(flowerAccount.value))
                item { TodayConsumptionItem(consumptionRecords)(this) }
                item { FlowerSetMenuTitle(this) }
                // One item per package; the selected-package and dialog states are passed down so
                // a tap can fill them for the dialog below.
                items(packages.size, itemContent = FlowerPackageItem(packages, selectedPackage, showPurchaseDialog))
                // Custom purchases share onPurchaseSuccess with the package dialog, including its
                // package-price lookup.
                item(content = CustomPurchaseItem(flowerAccount.value, context, onPurchaseSuccess))
                item { FlowerUsageGuideItem(this) }
            }
        }
    }

    // Read into a local so the null check below smart-casts it inside the dialog lambdas.
    val flowerPackage = selectedPackage.value
    // The dialog needs both a raised flag and a chosen package; a raised flag with no package
    // shows nothing.
    if (showPurchaseDialog.value && flowerPackage != null) {
        // Confirming buys flowerCount plus bonus, for example 100 + 10 gives 110, then shows a
        // toast and closes. The cost lookup matches that same total back to a package.
        AlertDialog(
            onDismissRequest = { showPurchaseDialog.value = false },
            title = { Text("购买鲜花") },
            text = { Text("${flowerPackage.name}：${flowerPackage.flowerCount}朵 + 赠送${flowerPackage.bonus}朵，¥${flowerPackage.price}") },
            confirmButton = {
                TextButton(onClick = {
                    PurchaseSuccessAction(flowerPackage.flowerCount + flowerPackage.bonus, onPurchaseSuccess)()
                    Toast.makeText(context, "购买成功！", Toast.LENGTH_SHORT).show()
                    showPurchaseDialog.value = false
                }) { Text("确认购买") }
            },
            dismissButton = {
                TextButton(onClick = { showPurchaseDialog.value = false }) { CancelLabel(this) }
            }
        )
    }
}

// 套餐点击：记下所选套餐并打开购买确认
internal class FlowerPackageClick(
    private val flowerPackage: FlowerData.FlowerPackage,
    private val selectedPackage: MutableState<FlowerData.FlowerPackage?>,
    private val showPurchaseDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Sets the package before raising the flag, so when the dialog condition becomes true it
     * already has a package to show.
     */
    override fun invoke() {
        selectedPackage.value = flowerPackage
        showPurchaseDialog.value = true
    }
}

/**
 * Row card for one package: name (with "（推荐）" when recommended) and counts on the left, price on
 * the right.
 */
@Composable
internal fun InstitutionFlowerPackageCard(
    flowerPackage: FlowerData.FlowerPackage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    SelectableOptionCard(isSelected, onClick) {
        // Weight 1 lets the text column take the remaining width, keeping the price at the
        // trailing edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                if (flowerPackage.isRecommended) "${flowerPackage.name}（推荐）" else flowerPackage.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = DesignSystem.textPrimary
            )
            Text("${flowerPackage.flowerCount}朵 + 赠送${flowerPackage.bonus}朵", fontSize = 14.sp, color = DesignSystem.textSecondary)
        }
        Text("¥${flowerPackage.price}", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
    }
}

// 账户卡片内容：余额与累计购买、消耗
internal fun FlowerPurchaseAccountContent(account: InstitutionFlowerAccount): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("鲜花余额", fontSize = 14.sp, color = DesignSystem.textSecondary)
        // The balance comes from the account passed in, not from the live flow.
        Text("${account.balance}朵", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = DesignSystem.accentGreen)
        // Both totals come from the same account snapshot.
        Text("累计购买${account.totalPurchased}朵 · 累计消耗${account.totalConsumed}朵", fontSize = 12.sp, color = DesignSystem.textSecondary)
    }
}

// 自定义数量购买；有会员折扣时显示折扣
@Composable
internal fun CustomFlowerPurchaseCard(
    membershipDiscount: Float,
    onPurchase: (Int) -> Unit
) {
    // Raw text of the field. The change handler keeps only digits, so it never holds signs or
    // separators.
    val amount = remember { mutableStateOf("") }
    // Empty text, or digits too large for Int, parse as 0, which keeps the buy button disabled.
    val flowerCount = amount.value.toIntOrNull() ?: 0
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("自定义购买", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            OutlinedTextField(
                value = amount.value,
                onValueChange = { amount.value = it.filter(Char::isDigit) },
                label = { Text("购买数量（朵）") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Shown only for a positive discount; the percentage truncates, so 0.155 displays as
            // 15%.
            if (membershipDiscount > 0f) {
                Text("会员折扣：${(membershipDiscount * 100).toInt()}%", fontSize = 12.sp, color = DesignSystem.accentGreen)
            }
            // onPurchase receives the parsed count before the field is cleared. Clearing resets
            // the count to 0 on the next recomposition.
            Button(
                onClick = {
                    onPurchase(flowerCount)
                    amount.value = ""
                },
                enabled = flowerCount > 0,
                modifier = Modifier.fillMaxWidth()
            ) { Text("购买${flowerCount}朵") }
        }
    }
}

// 今日消耗：按消耗时间的日期取今天的记录
@Composable
internal fun TodayConsumptionCard(consumptionRecords: List<FlowerConsumptionRecord>) {
    // Today's date in the same pattern as the date part of consumeTime, so startsWith selects
    // today's records; both use the default locale and time zone.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    val todayRecords = consumptionRecords.filter { it.consumeTime.startsWith(today) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("今日消耗", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            // Sums the consumed flowers and counts the records; with none it shows 0朵 / 0次.
            Text("${todayRecords.sumOf { it.consumedFlowers }}朵 / ${todayRecords.size}次", fontSize = 16.sp, color = DesignSystem.primaryOrange)
        }
    }
}

/**
 * One history row: title, time and status on the left, amount on the right.
 */
@Composable
internal fun ConsumptionRecordCard(record: FlowerConsumptionRecord) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(record.demandTitle, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                Text("${record.consumeTime} · ${record.status}", fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
            // consumedFlowers is already positive, so the minus sign is added here as text.
            Text("-${record.consumedFlowers}朵", fontSize = 16.sp, color = DesignSystem.errorRed)
        }
    }
}

/**
 * The listed costs are fixed text and are not read from any pricing data here.
 */
@Composable
internal fun InstitutionFlowerUsageGuideCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("鲜花使用说明", fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text("• 查看生源详情消耗5朵鲜花", fontSize = 14.sp, color = DesignSystem.textSecondary)
            Text("• 联系家长消耗5朵鲜花", fontSize = 14.sp, color = DesignSystem.textSecondary)
            Text("• 霍兰德职业倾向测试消耗20朵鲜花", fontSize = 14.sp, color = DesignSystem.textSecondary)
        }
    }
}
