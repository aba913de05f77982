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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val HOUR = 3_600_000L

/** The complaints the admin side starts with; the app has no complaint store of its own. */
private val sampleComplaints = listOf(
    UserComplaint(
        "complaint_1", "C001", "张女士", "138****1234", "家长", "李老师", "教师",
        ComplaintType.TEACHER_QUALITY, ComplaintPriority.HIGH, ComplaintStatus.PENDING,
        "教师多次迟到", "约定的课程老师连续三次迟到二十分钟以上。", emptyList(),
        Date(System.currentTimeMillis() - 2 * HOUR), null, null, null, null, null, null
    ),
    UserComplaint(
        "complaint_2", "C002", "王女士", "139****5678", "家长", "学大教育", "机构",
        ComplaintType.SERVICE_ATTITUDE, ComplaintPriority.MEDIUM, ComplaintStatus.IN_PROGRESS,
        "客服态度差", "咨询退课问题时客服敷衍了事。", emptyList(),
        Date(System.currentTimeMillis() - 26 * HOUR), "系统管理员", Date(System.currentTimeMillis() - 20 * HOUR),
        null, "已联系机构核实情况", null, null
    ),
    UserComplaint(
        "complaint_3", "C003", "陈先生", "137****9012", "家长", "平台", "平台",
        ComplaintType.PAYMENT, ComplaintPriority.URGENT, ComplaintStatus.PENDING,
        "课时费重复扣款", "同一节课被扣款两次。", emptyList(),
        Date(System.currentTimeMillis() - HOUR), null, null, null, null, null, null
    ),
    UserComplaint(
        "complaint_4", "C004", "李先生", "136****3456", "家长", "平台", "平台",
        ComplaintType.TECHNICAL, ComplaintPriority.LOW, ComplaintStatus.RESOLVED,
        "消息无法发送", "聊天页面发送消息一直失败。", emptyList(),
        Date(System.currentTimeMillis() - 72 * HOUR), "系统管理员", Date(System.currentTimeMillis() - 70 * HOUR),
        Date(System.currentTimeMillis() - 48 * HOUR), "问题已修复", "网络配置已更新", 5
    )
)

/**
 * Complaint handling: all complaints, the ones assigned to this admin (by name) and their
 * statistics; the lists filter by status (tapping the chosen status again clears it) and priority.
 */
@Composable
fun AdminComplaintManagement(adminName: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val selectedTab = remember { mutableStateOf(0) }
    val statusFilter = remember { mutableStateOf<ComplaintStatus?>(null) }
    val priorityFilter = remember { mutableStateOf<ComplaintPriority?>(null) }
    val complaints = sampleComplaints.filter {
        (statusFilter.value == null || it.status == statusFilter.value) &&
            (priorityFilter.value == null || it.priority == priorityFilter.value)
    }
    val myComplaints = complaints.filter { it.assignedTo == adminName }
    Scaffold(modifier = modifier, topBar = { AdminScreenTopBar("投诉管理", onBack) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            TabRow(selectedTabIndex = selectedTab.value) {
                listOf("全部投诉", "我的投诉", "投诉统计").forEachIndexed { index, title ->
                    Tab(selected = selectedTab.value == index, onClick = SelectTabAction(index, selectedTab), text = { TabTitleText(title)() })
                }
            }
            if (selectedTab.value != 2) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = StatusFilterChipsBuilder(statusFilter.value) {
                        statusFilter.value = if (statusFilter.value == it) null else it
                    }
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = PriorityFilterChipsBuilder(priorityFilter.value) { priorityFilter.value = it }
                )
            }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (selectedTab.value) {
                    0 -> items(
                        count = complaints.size,
                        key = { complaints[it].id },
                        contentType = AllComplaintsContentTypeAt(AllComplaintsNoKey, complaints),
                        itemContent = { AllComplaintsItemContent(complaints)(this, it) }
                    )
                    1 -> items(
                        count = myComplaints.size,
                        key = { myComplaints[it].id },
                        contentType = MyComplaintsContentTypeAt(MyComplaintsNoKey, myComplaints),
                        itemContent = { MyComplaintsItemContent(myComplaints)(this, it) }
                    )
                    else -> {
                        item { ComplaintOverviewItem(sampleComplaints)(this) }
                        item { ComplaintTypeDistributionItem(sampleComplaints)(this) }
                        item { ComplaintEfficiencyItem(sampleComplaints)(this) }
                    }
                }
            }
        }
    }
}

internal fun setShowActionDialog(showActionDialog: MutableState<Boolean>, value: Boolean) {
    showActionDialog.value = value
}

/**
 * One complaint; its 处理 button opens a dialog whose choices (the statuses after 待处理) go to
 * onProcess.
 */
@Composable
fun ComplaintCard(complaint: UserComplaint, onProcess: (String) -> Unit) {
    val showActionDialog = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row {
                Text(complaint.complaintId, modifier = Modifier.weight(1f), color = DesignSystem.textSecondary, fontSize = 12.sp)
                Text(complaint.status.displayName, color = complaint.status.color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            Text(complaint.title, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${complaint.type.displayName} · 优先级：${complaint.priority.displayName}", color = complaint.priority.color, fontSize = 12.sp)
            Text(
                "${complaint.complainantName}（${complaint.complainantType}）投诉 ${complaint.targetName}（${complaint.targetType}）",
                fontSize = 13.sp
            )
            Text(complaint.description, color = DesignSystem.textSecondary, fontSize = 13.sp)
            Text(
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(complaint.submitTime),
                color = DesignSystem.textSecondary, fontSize = 12.sp
            )
            complaint.adminResponse?.let { Text("处理回复：$it", fontSize = 13.sp) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = ShowActionDialogClick(showActionDialog)) { Text("处理") }
            }
        }
    }
    if (showActionDialog.value) {
        AlertDialog(
            onDismissRequest = { setShowActionDialog(showActionDialog, false) },
            title = { Text("处理投诉 ${complaint.complaintId}") },
            text = {
                Column {
                    ComplaintStatus.values().filter { it != ComplaintStatus.PENDING }.forEach { status ->
                        TextButton(onClick = {
                            onProcess(status.displayName)
                            setShowActionDialog(showActionDialog, false)
                        }) { Text(status.displayName) }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { setShowActionDialog(showActionDialog, false) }) { Text("取消") } }
        )
    }
}

@Composable
fun ComplaintOverviewCard(complaints: List<UserComplaint>) =
    BreakdownCard("投诉概况（共${complaints.size}条）", ComplaintStatus.values().map { s -> s.displayName to complaints.count { it.status == s } })

@Composable
fun ComplaintTypeDistributionCard(complaints: List<UserComplaint>) =
    BreakdownCard("投诉类型分布", ComplaintType.values().map { t -> t.displayName to complaints.count { it.type == t } })

@Composable
fun ComplaintEfficiencyCard(complaints: List<UserComplaint>) {
    val responded = complaints.mapNotNull { c -> c.responseTime?.let { it.time - c.submitTime.time } }
    val resolved = complaints.count { it.status == ComplaintStatus.RESOLVED || it.status == ComplaintStatus.CLOSED }
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("处理效率", fontWeight = FontWeight.Bold)
            DetailItem("平均响应", if (responded.isEmpty()) "—" else "%.1f小时".format(responded.average() / HOUR))
            DetailItem("解决率", if (complaints.isEmpty()) "—" else "${resolved * 100 / complaints.size}%")
        }
    }
}
