package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.flower.FlowerPackage
import com.melderen.app.ruanjian.flower.FlowerTransaction
import com.melderen.app.ruanjian.flower.FlowerTransactionType
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Labels and icons shared by the flower management screen. */
internal object ComposableSingletonsAdminFlowerManagementKt {
    /**
     * Held in an object, so each val lambda is built once and shared by every composition that
     * uses it.
     */
    val lambda_2: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = "返回") }
    val lambda_3: @Composable () -> Unit = { Text("用户鲜花") }
    val lambda_4: @Composable () -> Unit = { Text("交易记录") }
    val lambda_5: @Composable () -> Unit = { Text("套餐配置") }
    val lambda_6: @Composable () -> Unit = { Text("基础设置") }
    val lambda_17: @Composable () -> Unit = { Text("全部") }
    fun getLambda22(): @Composable () -> Unit = { Text("新用户赠送") }
    fun getLambda23(): @Composable () -> Unit = { Text("朵") }
    fun getLambda24(): @Composable () -> Unit = { Text("最低购买数量") }
    fun getLambda25(): @Composable () -> Unit = { Text("朵") }
    fun getLambda26(): @Composable () -> Unit = { Text("单次最大赠送") }
    fun getLambda27(): @Composable () -> Unit = { Text("朵") }
}

/**
 * Admin flower management: user balances, transactions, packages and basic settings, over the
 * flower data each side reads (parent and institution balances in FlowerDataManager, teacher
 * balances in SharedDataRepository, the shop packages in FlowerData).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminFlowerManagementScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
    // Tab index: 0 user balances, 1 transactions, 2 packages. Any other value shows the settings.
    val selectedTab = remember { mutableStateOf(0) }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(title = { Text("鲜花管理", fontWeight = FontWeight.Bold) }, navigationIcon = { AdminFlowerBackButton(onBack) })
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            TabRow(selectedTabIndex = selectedTab.value) { AdminFlowerTabs(selectedTab) }
            when (selectedTab.value) {
                0 -> AdminUserFlowers()
                1 -> AdminTransactionRecords()
                2 -> AdminPackageConfiguration()
                else -> AdminFlowerSettings()
            }
        }
    }
}

/** Applies an admin adjustment to the store that the user's own side reads its balance from. */
internal fun adjustUserFlowers(user: UserFlowerInfo, amount: Int, reason: String) {
    // The sign of amount picks the direction, and the consume calls get the magnitude, so -30
    // becomes consumeParentFlowers(30, reason). Zero takes the consume branch with 0. Any userType
    // other than "parent" or "institution" is treated as a teacher id. The new count is read,
    // summed and written back with no lower bound here, e.g. 50 + (-20) = 30.
    when (user.userType) {
        "parent" -> if (amount > 0) FlowerDataManager.rechargeParentFlowers(amount, reason) else FlowerDataManager.consumeParentFlowers(-amount, reason)
        "institution" -> if (amount > 0) FlowerDataManager.rechargeInstitutionFlowers(amount, reason) else FlowerDataManager.consumeInstitutionFlowers(-amount, reason)
        else -> SharedDataRepository.updateTeacherFlowerCount(user.userId, SharedDataRepository.getTeacherFlowerCount(user.userId) + amount)
    }
}

@Composable
private fun AdminUserFlowers() {
    val profiles by SharedDataRepository.teacherProfiles.collectAsState()
    val parentBalance by FlowerDataManager.parentFlowerBalance.collectAsState()
    val institutionBalance by FlowerDataManager.institutionFlowerBalance.collectAsState()
    val parentTransactions by FlowerDataManager.parentTransactions.collectAsState()
    val institutionTransactions by FlowerDataManager.institutionTransactions.collectAsState()
    // Both totals come out non-negative. Records of +100, -30 and -20 give totalPurchased 100 and
    // totalConsumed 50.
    fun info(id: String, name: String, type: String, balance: Int, records: List<FlowerTransaction>) = UserFlowerInfo(
        id, name, type, balance,
        records.filter { it.amount > 0 }.sumOf { it.amount },
        -records.filter { it.amount < 0 }.sumOf { it.amount }
    )
    // The order is the parent first, then the teachers, then the institution last. Teachers get no
    // records, so both of their totals always show 0.
    val users = listOf(info("parent_001", "家长", "parent", parentBalance, parentTransactions)) +
        profiles.values.map { info(it.id, it.nickname, "teacher", it.flowerCount, emptyList()) } +
        info("institution_001", "机构", "institution", institutionBalance, institutionTransactions)
    val searchQuery = remember { mutableStateOf("") }
    val selectedUser = remember { mutableStateOf<UserFlowerInfo?>(null) }
    // An empty query matches everyone, because contains("") is true. Only the match count reaches
    // items(), so each row gets the full list and the query to resolve its index against the same
    // filter.
    val count = users.count { it.userId.contains(searchQuery.value, ignoreCase = true) || it.userName.contains(searchQuery.value, ignoreCase = true) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                label = { Text("搜索用户") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
        items(count) { UserFlowerItem(it, users, selectedUser, searchQuery) }
    }
    // The dialog shows the UserFlowerInfo captured when the user was picked. Its balance does not
    // follow later recompositions while the dialog is open.
    selectedUser.value?.let { user ->
        AdjustFlowerDialog(user, onDismiss = { selectedUser.value = null }) { amount, reason ->
            adjustUserFlowers(user, amount, reason)
            // Clearing the selection closes the dialog once the adjustment has been applied.
            selectedUser.value = null
        }
    }
}

@Composable
internal fun UserFlowerCard(user: UserFlowerInfo, onSelectClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(user.userName, fontWeight = FontWeight.Bold)
                Text("${user.userId} · ${UserTypeLabelText(user.userType)}", color = DesignSystem.textSecondary, fontSize = 12.sp)
                Text("余额：${user.balance}朵", color = DesignSystem.primaryOrange)
                Text("累计获得${user.totalPurchased}朵 · 累计消费${user.totalConsumed}朵", color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
            TextButton(onClick = onSelectClick) { Text("调整") }
        }
    }
}

/**
 * Any userType outside the three known ones is labelled "其他".
 */
private fun UserTypeLabelText(userType: String) = when (userType) {
    "teacher" -> "教师"
    "parent" -> "家长"
    "institution" -> "机构"
    else -> "其他"
}

@Composable
private fun AdjustFlowerDialog(user: UserFlowerInfo, onDismiss: () -> Unit, onAdjust: (Int, String) -> Unit) {
    // Inputs stay raw text here. Turning amount and isAdding into the Int passed to onAdjust
    // happens in ApplyAdjustAction.
    val adjustAmount = remember { mutableStateOf("") }
    val adjustReason = remember { mutableStateOf("") }
    // Adding is the default direction each time the dialog opens.
    val isAdding = remember { mutableStateOf(true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("调整鲜花 - ${user.userName}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("当前余额：${user.balance}朵")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(selected = isAdding.value, onClick = SetAddingTrueAction(isAdding), label = { Text("增加") })
                    FilterChip(selected = !isAdding.value, onClick = SetAddingFalseAction(isAdding), label = { Text("扣除") })
                }
                OutlinedTextField(value = adjustAmount.value, onValueChange = AdjustAmountChange(adjustAmount), label = { Text("数量") }, singleLine = true)
                OutlinedTextField(value = adjustReason.value, onValueChange = AdjustReasonChange(adjustReason), label = { Text("原因") }, singleLine = true)
            }
        },
        confirmButton = { TextButton(onClick = ApplyAdjustAction(onAdjust, adjustAmount, adjustReason, isAdding)) { Text("确认调整") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

internal fun adminTransactionRecordsLambda25(filterType: MutableState<FlowerTransactionType?>) = filterType.value

internal fun adminTransactionRecordsLambda26(filterType: MutableState<FlowerTransactionType?>, type: FlowerTransactionType?) {
    filterType.value = type
}

internal fun adminTransactionRecordsLambda29(dateRange: MutableState<String>, range: String) {
    dateRange.value = range
}

/**
 * Each label maps to its look-back in days, and 0 means no date cutoff. The labels are also the
 * values dateRange holds.
 */
private val transactionRanges = listOf("全部" to 0L, "今日" to 1L, "近7天" to 7L, "近30天" to 30L)

/** All users' flower transactions, newest first, filtered by type and date range. */
@Composable
fun AdminTransactionRecords() {
    val parent by FlowerDataManager.parentTransactions.collectAsState()
    val teacher by FlowerDataManager.teacherTransactions.collectAsState()
    val institution by FlowerDataManager.institutionTransactions.collectAsState()
    val filterType = remember { mutableStateOf<FlowerTransactionType?>(null) }
    val dateRange = remember { mutableStateOf("全部") }
    // first() throws NoSuchElementException if dateRange ever holds a label missing from
    // transactionRanges.
    val days = transactionRanges.first { it.first == dateRange.value }.second
    // days is a Long, so the product stays in Long. "近7天" gives 7 × 86,400,000 = 604,800,000 ms.
    // "今日" means the last 24 hours, not since midnight.
    val since = System.currentTimeMillis() - days * 24 * 60 * 60 * 1000
    // The date filter and the newest-first sort apply here. The type filter is applied only
    // through count, so rows receive this list together with filterType.
    val transactions = (parent + teacher + institution)
        .filter { days == 0L || it.timestamp.time >= since }
        .sortedByDescending { it.timestamp }
    val count = transactions.count { filterType.value == null || it.type == filterType.value }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = AdminTransactionRecordsFilterRowContent(filterType)) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                transactionRanges.forEach { (range, _) ->
                    FilterChip(
                        selected = dateRange.value == range,
                        onClick = remember(range, dateRange) { AdminTransactionRecordsRangeAction(range, dateRange) },
                        label = { AdminTransactionRecordsRangeLabel(range)() }
                    )
                }
            }
        }
        // The placeholder appears only when the type filter leaves nothing.
        if (count == 0) item { Text("暂无交易记录", color = DesignSystem.textSecondary) }
        items(count) { TransactionRecordItem(it, transactions, filterType) }
    }
}

@Composable
internal fun AdminTransactionCard(transaction: FlowerTransaction) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(transaction.description, fontWeight = FontWeight.Bold)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AdminTransactionCardUserTypeLabel(transaction)()
                    Text(transaction.userId, color = DesignSystem.textSecondary, fontSize = 12.sp)
                }
                // A formatter is built per card in the device's default locale and time zone.
                Text(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(transaction.timestamp), color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Only positive amounts get a "+" and green. Zero shows as "0" in red.
                Text(
                    if (transaction.amount > 0) "+${transaction.amount}" else "${transaction.amount}",
                    color = if (transaction.amount > 0) DesignSystem.successGreen else DesignSystem.errorRed,
                    fontWeight = FontWeight.Bold
                )
                AdminTransactionRecordsTypeLabel(transaction.type)()
                Text("余额 ${transaction.balance}", color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
        }
    }
}

internal fun adminPackageConfigurationLambda33(packages: MutableState<List<FlowerPackage>>) = packages.value

/** The shop's flower packages; a saved edit replaces FlowerData.flowerPackages, which the shops read. */
@Composable
fun AdminPackageConfiguration() {
    // The list is copied once when this tab enters composition. Later changes to
    // FlowerData.flowerPackages made elsewhere are not picked up until the tab is re-entered.
    // Description starts as "", and isRecommended becomes isPopular.
    val packages = remember {
        mutableStateOf(FlowerData.flowerPackages.map { FlowerPackage(it.id, it.name, it.flowerCount, it.price, it.bonus, "", isPopular = it.isRecommended) })
    }
    val editingPackage = remember { mutableStateOf<FlowerPackage?>(null) }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(adminPackageConfigurationLambda33(packages).size) { AdminPackageConfigurationItem(editingPackage, packages)(this, it) }
    }
    editingPackage.value?.let { pkg ->
        EditPackageDialog(pkg, onDismiss = { editingPackage.value = null }) { edited ->
            packages.value = packages.value.map { if (it.id == edited.id) edited else it }
            // The whole list is written back on each save, and the description is not carried into
            // FlowerData.
            FlowerData.flowerPackages = packages.value.map { FlowerData.FlowerPackage(it.id, it.name, it.flowerCount, it.price, it.bonusFlowers, it.isPopular) }
            editingPackage.value = null
        }
    }
}

@Composable
internal fun AdminPackageCard(flowerPackage: FlowerPackage, onEdit: () -> Unit, onToggle: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(flowerPackage.name, fontWeight = FontWeight.Bold)
                Text("${flowerPackage.flowerCount}朵 + 赠送${flowerPackage.bonusFlowers}朵", color = DesignSystem.textSecondary, fontSize = 12.sp)
                Text("¥${flowerPackage.price}", color = DesignSystem.primaryOrange)
            }
            Text("推荐", fontSize = 12.sp)
            Switch(checked = flowerPackage.isPopular, onCheckedChange = AdminPackageCardToggleListener(onToggle))
            TextButton(onClick = onEdit) { Text("编辑") }
        }
    }
}

@Composable
private fun EditPackageDialog(pkg: FlowerPackage, onDismiss: () -> Unit, onSave: (FlowerPackage) -> Unit) {
    // Fields are edited as text and parsed on save. Text that does not parse keeps the old value,
    // e.g. "abc" as price keeps pkg.price.
    val price = remember { mutableStateOf(pkg.price.toString()) }
    val flowerCount = remember { mutableStateOf(pkg.flowerCount.toString()) }
    val bonus = remember { mutableStateOf(pkg.bonusFlowers.toString()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("编辑套餐 - ${pkg.name}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = price.value, onValueChange = { price.value = it }, label = { Text("价格") }, singleLine = true)
                OutlinedTextField(value = flowerCount.value, onValueChange = { flowerCount.value = it }, label = { Text("鲜花数量") }, singleLine = true)
                OutlinedTextField(value = bonus.value, onValueChange = { bonus.value = it }, label = { Text("赠送数量") }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSave(pkg.copy(
                    price = price.value.toDoubleOrNull() ?: pkg.price,
                    flowerCount = flowerCount.value.toIntOrNull() ?: pkg.flowerCount,
                    bonusFlowers = bonus.value.toIntOrNull() ?: pkg.bonusFlowers
                ))
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

@Composable
private fun AdminFlowerSettings() {
    // These values live only in remember, so they return to these defaults whenever the settings
    // tab leaves composition.
    val newUserBonus = remember { mutableStateOf("100") }
    val minPurchase = remember { mutableStateOf("10") }
    val maxGift = remember { mutableStateOf("100") }
    val dailyBonusEnabled = remember { mutableStateOf(true) }
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        item { AdminFlowerSettingsItemContent(newUserBonus, minPurchase, maxGift, dailyBonusEnabled)(this) }
    }
}
