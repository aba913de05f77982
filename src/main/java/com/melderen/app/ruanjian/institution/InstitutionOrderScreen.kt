/*
 * Builds an institution's order-management screen in Compose, in which tabs filter a list of order
 * cards and tapping a card opens a detail dialog. The screen holds the selected tab and the tapped
 * order as state. It maps the tab to a status filter for InstitutionOrderList, which filters an
 * in-memory list and renders one InstitutionOrderCard per match, or EmptyOrdersPlaceholder when
 * nothing matches. InstitutionOrderDetailDialog wraps InstitutionOrderDetailContent and owns two
 * flags that open separate cancel and refund dialogs on top of it. OrderDetailItem and
 * formatOrderTime are shared helpers for label/value rows and for turning epoch milliseconds into
 * display text.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Top-level screen: the top bar's back button only invokes onBack, the body stacks the tab row
 * above the filtered list, and the detail dialog is composed outside the Scaffold so it overlays
 * the whole screen.
 */
@Composable
fun InstitutionOrderManagementScreen(
    institutionId: String,
    onBack: () -> Unit
) {
    // Index into tabs; it drives both the tab highlight and the status filter passed to the list,
    // so tab order and the when branches below must stay aligned.
    var selectedTab by remember { mutableStateOf(0) }
    // The order whose details are shown; it is set together with showOrderDetail in onOrderClick
    // and cleared together with it in every dialog callback.
    var selectedOrder by remember { mutableStateOf<InstitutionOrderDetail?>(null) }
    // The dialog needs this flag and a non-null selectedOrder together, so clearing either one
    // hides it.
    var showOrderDetail by remember { mutableStateOf(false) }
    
    // Positions matter: index 0 maps to no filter, and indexes 1 to 3 map to the status groups
    // chosen in the when expression below.
    val tabs = listOf("全部订单", "待处理", "进行中", "已完成")
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "订单管理",
                        fontFamily = professionalFont,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Icons.Default.ArrowBack comes from the material icons artifact; the
                        // string is the content description read by accessibility services.
                        Icon(Icons.Default.ArrowBack, "返回")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = DesignSystem.textPrimary
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DesignSystem.backgroundGray)
        ) {
            // 标签页
            ScrollableTabRow(
                selectedTabIndex = selectedTab,
                containerColor = Color.White,
                contentColor = DesignSystem.primaryOrange,
                edgePadding = 16.dp
            ) {
                // Each tab is bold only while its index equals selectedTab, so the highlight
                // follows the state rather than the click.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        text = {
                            Text(
                                text = title,
                                fontFamily = professionalFont,
                                fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    )
                }
            }
            
            // 订单列表
            InstitutionOrderList(
                institutionId = institutionId,
                statusFilter = when (selectedTab) {
                    // Pending groups two statuses: an order still counts as pending after it moves
                    // from PENDING to CONFIRMED.
                    1 -> listOf(InstitutionOrderStatus.PENDING, InstitutionOrderStatus.CONFIRMED)
                    // Ongoing groups PAID and IN_PROGRESS; with the sample data only ORD002
                    // (IN_PROGRESS) lands here.
                    2 -> listOf(InstitutionOrderStatus.PAID, InstitutionOrderStatus.IN_PROGRESS)
                    // Only COMPLETED is listed, so CANCELLED and REFUNDED orders appear only on
                    // the all-orders tab, where the filter is null.
                    3 -> listOf(InstitutionOrderStatus.COMPLETED)
                    else -> null // 全部订单
                },
                onOrderClick = { order ->
                    selectedOrder = order
                    showOrderDetail = true
                }
            )
        }
    }
    
    // 订单详情对话框
    if (showOrderDetail && selectedOrder != null) {
        // The non-null check in the enclosing if makes the !! hold here; each of the four
        // callbacks closes the dialog by resetting both state values.
        InstitutionOrderDetailDialog(
            order = selectedOrder!!,
            onDismiss = { 
                showOrderDetail = false
                selectedOrder = null
            },
            onConfirm = { 
                showOrderDetail = false
                selectedOrder = null
            },
            onCancel = { order, reason ->
                showOrderDetail = false
                selectedOrder = null
            },
            onRefund = { order, amount, reason ->
                showOrderDetail = false
                selectedOrder = null
            }
        )
    }
}

/**
 * Renders the order list, filtered by statusFilter; a null filter means every order is shown,
 * while an empty list would show the placeholder, because no status is in it.
 */
@Composable
fun InstitutionOrderList(
    institutionId: String,
    statusFilter: List<InstitutionOrderStatus>? = null,
    onOrderClick: (InstitutionOrderDetail) -> Unit
) {
    // 模拟订单数据
    val orders = remember {
        // remember has no keys, so this list is built once while the composable stays in
        // composition; a later institutionId is not picked up, and the timestamps stay relative to
        // that first build. Offsets are in milliseconds: 3600000 is one hour, 86400000 one day,
        // 172800000 two days, 518400000 six days and 604800000 seven days.
        listOf(
            InstitutionOrderDetail(
                id = "ORD001",
                institutionId = institutionId,
                studentId = "STU001",
                studentName = "李小明",
                parentName = "李先生",
                parentPhone = "138****8888",
                courseId = "COU001",
                courseName = "初中数学精品班",
                teacherName = "张老师",
                subject = "数学",
                gradeLevel = "初中",
                amount = 1500.0,
                status = InstitutionOrderStatus.PENDING,
                orderTime = System.currentTimeMillis() - 3600000,
                notes = "希望重点加强几何部分"
            ),
            InstitutionOrderDetail(
                id = "ORD002",
                institutionId = institutionId,
                studentId = "STU002",
                studentName = "王小红",
                parentName = "王女士",
                parentPhone = "139****9999",
                courseId = "COU002",
                courseName = "高中英语强化班",
                teacherName = "李老师",
                subject = "英语",
                gradeLevel = "高中",
                amount = 1800.0,
                status = InstitutionOrderStatus.IN_PROGRESS,
                orderTime = System.currentTimeMillis() - 86400000,
                paymentTime = System.currentTimeMillis() - 3600000,
                notes = "学生英语基础较弱，需要从基础开始"
            ),
            InstitutionOrderDetail(
                id = "ORD003",
                institutionId = institutionId,
                studentId = "STU003",
                studentName = "张同学",
                parentName = "张先生",
                parentPhone = "137****7777",
                courseId = "COU003",
                courseName = "小学语文阅读班",
                teacherName = "王老师",
                subject = "语文",
                gradeLevel = "小学",
                amount = 1200.0,
                status = InstitutionOrderStatus.COMPLETED,
                orderTime = System.currentTimeMillis() - 604800000,
                paymentTime = System.currentTimeMillis() - 518400000,
                completionTime = System.currentTimeMillis() - 86400000,
                notes = "课程已完成，学生进步明显"
            ),
            InstitutionOrderDetail(
                id = "ORD004",
                institutionId = institutionId,
                studentId = "STU004",
                studentName = "陈小华",
                parentName = "陈女士",
                parentPhone = "136****6666",
                courseId = "COU001",
                courseName = "初中数学精品班",
                teacherName = "张老师",
                subject = "数学",
                gradeLevel = "初中",
                amount = 1500.0,
                status = InstitutionOrderStatus.CANCELLED,
                orderTime = System.currentTimeMillis() - 172800000,
                notes = "学生时间冲突，申请取消"
            )
        )
    }
    
    // 根据状态过滤订单
    val filteredOrders = if (statusFilter != null) {
        // Filtering runs on every recomposition; for tab 1 the filter is [PENDING, CONFIRMED], so
        // of the four sample orders only ORD001 passes.
        orders.filter { it.status in statusFilter }
    } else {
        // With no filter the remembered list is used unchanged, so all four sample orders show in
        // their built order.
        orders
    }
    
    // Cards are spaced 12dp apart inside 16dp of padding; the list scrolls inside the Column below
    // the tab row.
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An empty result still emits one item, so the placeholder scrolls and pads like the cards
        // do.
        if (filteredOrders.isEmpty()) {
            // The placeholder is a single lazy item with no key.
            item {
                // Shown only when the filter leaves no orders.
                EmptyOrdersPlaceholder()
            }
        } else {
            // items() is given no key, so items are tracked by position; a card's remembered state
            // would follow its index if the list were reordered.
            items(filteredOrders) { order ->
                InstitutionOrderCard(
                    order = order,
                    onClick = { onOrderClick(order) }
                )
            }
        }
    }
}

/**
 * Summary card for one order: a header with the id and status chip, course and price, student and
 * parent with order time, and the notes when present.
 */
@Composable
fun InstitutionOrderCard(
    order: InstitutionOrderDetail,
    onClick: () -> Unit
) {
    // The clickable modifier covers the whole card, so a tap anywhere on it calls onClick and
    // opens the detail dialog.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Sections are separated by 12dp; the notes section is absent when the notes are blank.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 订单头部
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The order id is printed after a fixed label with a full-width colon.
                Text(
                    text = "订单号：${order.id}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary,
                    fontFamily = professionalFont
                )
                
                // The chip's onClick does nothing, so it acts as a status badge; the card's
                // clickable still handles taps around it.
                AssistChip(
                    onClick = { },
                    label = {
                        Text(
                            text = order.status.displayName,
                            fontFamily = professionalFont
                        )
                    },
                    colors = AssistChipDefaults.assistChipColors(
                        containerColor = when (order.status) {
                            // Background colors are the label colors at 10% alpha, giving a tinted
                            // chip behind a full-strength label.
                            InstitutionOrderStatus.PENDING -> DesignSystem.warningYellow.copy(alpha = 0.1f)
                            // CONFIRMED uses the secondary blue at 10% alpha.
                            InstitutionOrderStatus.CONFIRMED -> DesignSystem.secondaryBlue.copy(alpha = 0.1f)
                            // PAID and COMPLETED share accentGreen, so the displayName text is the
                            // only thing that tells them apart on the chip.
                            InstitutionOrderStatus.PAID -> DesignSystem.accentGreen.copy(alpha = 0.1f)
                            // IN_PROGRESS uses the primary orange, the same color as the price.
                            InstitutionOrderStatus.IN_PROGRESS -> DesignSystem.primaryOrange.copy(alpha = 0.1f)
                            // Same green as PAID, at the same alpha.
                            InstitutionOrderStatus.COMPLETED -> DesignSystem.accentGreen.copy(alpha = 0.1f)
                            // CANCELLED gets the error red tint.
                            InstitutionOrderStatus.CANCELLED -> DesignSystem.errorRed.copy(alpha = 0.1f)
                            // REFUNDED uses the muted text color, like a disabled badge.
                            InstitutionOrderStatus.REFUNDED -> DesignSystem.textSecondary.copy(alpha = 0.1f)
                        },
                        labelColor = when (order.status) {
                            // This when must cover every status; adding an InstitutionOrderStatus
                            // value means adding a branch here and in containerColor above.
                            InstitutionOrderStatus.PENDING -> DesignSystem.warningYellow
                            // Matches the CONFIRMED background tint.
                            InstitutionOrderStatus.CONFIRMED -> DesignSystem.secondaryBlue
                            // Matches the PAID background tint.
                            InstitutionOrderStatus.PAID -> DesignSystem.accentGreen
                            // Matches the IN_PROGRESS background tint.
                            InstitutionOrderStatus.IN_PROGRESS -> DesignSystem.primaryOrange
                            // Same label color as PAID.
                            InstitutionOrderStatus.COMPLETED -> DesignSystem.accentGreen
                            // Matches the CANCELLED background tint.
                            InstitutionOrderStatus.CANCELLED -> DesignSystem.errorRed
                            // Matches the REFUNDED background tint.
                            InstitutionOrderStatus.REFUNDED -> DesignSystem.textSecondary
                        }
                    )
                )
            }
            
            // 课程信息
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the course text take the width left over after the price column.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The course name is the most prominent text in the card body.
                    Text(
                        text = order.courseName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = DesignSystem.textPrimary,
                        fontFamily = professionalFont
                    )
                    
                    // Subject and grade level are joined with a middle dot, for example "数学 · 初中".
                    Text(
                        text = "${order.subject} · ${order.gradeLevel}",
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                    
                    // The teacher name follows a fixed label.
                    Text(
                        text = "授课教师：${order.teacherName}",
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                }
                
                // The price column is sized to its content and right-aligned.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // amount is a Double printed through string templating, so 1500.0 shows as
                    // "¥1500.0" with no currency formatting or rounding.
                    Text(
                        text = "¥${order.amount}",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = DesignSystem.primaryOrange,
                        fontFamily = professionalFont
                    )
                }
            }
            
            // 学生信息
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Takes the remaining width, leaving the order time at the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Student name follows a fixed label.
                    Text(
                        text = "学生：${order.studentName}",
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                    
                    // Parent name follows a fixed label; the phone number is not shown on the
                    // card.
                    Text(
                        text = "家长：${order.parentName}",
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                }
                
                // Holds only the formatted order time, right-aligned.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // formatOrderTime uses the device's default locale and time zone, so the same
                    // order can show different clock times on different devices.
                    Text(
                        text = formatOrderTime(order.orderTime),
                        fontSize = 12.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                }
            }
            
            // 备注
            if (order.notes.isNotBlank()) {
                // Shown only for non-blank notes and cut at two lines; ORD002's long note can be
                // truncated here.
                Text(
                    text = "备注：${order.notes}",
                    fontSize = 14.sp,
                    color = DesignSystem.textSecondary,
                    fontFamily = professionalFont,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Hosts the detail content and opens a separate cancel or refund dialog on top of it; confirm is
 * passed straight through, while cancel and refund open a second step that receives the caller's
 * callbacks.
 */
@Composable
fun InstitutionOrderDetailDialog(
    order: InstitutionOrderDetail,
    onDismiss: () -> Unit,
    onConfirm: (InstitutionOrderDetail) -> Unit,
    onCancel: (InstitutionOrderDetail, String) -> Unit,
    onRefund: (InstitutionOrderDetail, Double, String) -> Unit
) {
    // Local to this dialog; it resets to false whenever the detail dialog leaves composition.
    var showCancelDialog by remember { mutableStateOf(false) }
    // Independent of showCancelDialog, so both flags can be true at the same time.
    var showRefundDialog by remember { mutableStateOf(false) }
    
    // Dismissing the detail dialog calls the screen's onDismiss, which clears the selected order.
    Dialog(onDismissRequest = onDismiss) {
        // Card fills the dialog width minus 16dp padding, with rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            // Cancel and refund are replaced here by lambdas that only raise local flags; the
            // caller's onCancel and onRefund reach only the nested dialogs below.
            InstitutionOrderDetailContent(
                order = order,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                onCancel = { showCancelDialog = true },
                onRefund = { showRefundDialog = true }
            )
        }
    }
    
    // 取消订单对话框
    if (showCancelDialog) {
        // Remembered inside the if, so the reason text is thrown away when this dialog closes and
        // starts empty on the next open.
        var cancelReason by remember { mutableStateOf("") }
        // Dismissing clears only the cancel flag; the detail dialog stays open underneath.
        Dialog(onDismissRequest = { showCancelDialog = false }) {
            // Same card sizing and shape as the detail dialog.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                // The content receives the reason text and the caller's onCancel, and closes
                // itself through onDismiss.
                CancelOrderContent(
                    reason = cancelReason,
                    onReasonChange = { cancelReason = it },
                    order = order,
                    onCancel = onCancel,
                    onDismiss = { showCancelDialog = false }
                )
            }
        }
    }
    
    // 退款对话框
    if (showRefundDialog) {
        // Pre-filled with the full amount as text, for example "1500.0"; it is a String and is not
        // parsed here.
        var refundAmount by remember { mutableStateOf(order.amount.toString()) }
        // Like cancelReason, both refund fields reset each time this dialog opens.
        var refundReason by remember { mutableStateOf("") }
        // Closing the refund dialog leaves the detail dialog showing.
        Dialog(onDismissRequest = { showRefundDialog = false }) {
            // Same card sizing and shape as the other dialogs.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                // The content gets the raw amount text and the caller's onRefund, which takes a
                // Double, so any parsing of the amount happens in there.
                RefundOrderContent(
                    amount = refundAmount,
                    onAmountChange = { refundAmount = it },
                    reason = refundReason,
                    onReasonChange = { refundReason = it },
                    order = order,
                    onRefund = onRefund,
                    onDismiss = { showRefundDialog = false }
                )
            }
        }
    }
}

/**
 * One label/value row for detail views.
 */
@Composable
fun OrderDetailItem(label: String, value: String) {
    // SpaceBetween together with the weighted value pushes the value to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label gets a full-width colon appended and is capped at 100dp, so a long label wraps
        // instead of crowding the value.
        Text(
            text = "$label：",
            fontSize = 14.sp,
            color = DesignSystem.textSecondary,
            fontFamily = professionalFont,
            modifier = Modifier.widthIn(max = 100.dp)
        )
        // weight(1f) gives the value all the width the label leaves, and TextAlign.End keeps
        // wrapped lines flush right.
        Text(
            text = value,
            fontSize = 14.sp,
            color = DesignSystem.textPrimary,
            fontFamily = professionalFont,
            modifier = Modifier.weight(1f),
            textAlign = androidx.compose.ui.text.style.TextAlign.End
        )
    }
}

/**
 * Renders epoch milliseconds as year-month-day and 24-hour hour:minute in the default time zone.
 */
internal fun formatOrderTime(timestamp: Long): String {
    // A new SimpleDateFormat is created on each call, so no formatter instance is shared between
    // calls.
    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault())
    // Date wraps the epoch milliseconds, so a value of 0 prints the epoch start in the local time
    // zone.
    return dateFormat.format(java.util.Date(timestamp))
}

/**
 * Shown by InstitutionOrderList when the filter matches no orders.
 */
@Composable
fun EmptyOrdersPlaceholder() {
    // Full width with 48dp of vertical padding and centered text, so the message sits in the
    // middle of the list area.
    Text(
        text = "暂无订单",
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        fontSize = 14.sp,
        color = DesignSystem.textSecondary,
        fontFamily = professionalFont,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}
