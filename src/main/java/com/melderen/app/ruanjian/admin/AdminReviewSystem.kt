/*
 * Holds the whole certification admin screen: about twenty remembered MutableState values inside
 * AdminReviewSystem carry the tab, filters, batch selection, open dialogs and comment text. Those
 * values are passed into the content builders and small callback classes declared here or
 * elsewhere. Data comes from two collected CertificationDatabase flows plus direct reads for
 * statistics. Dialogs are composed after the Scaffold in a fixed order, so the
 * single-certification detail opens over the teacher dialog it belongs to. The remaining
 * composables are stateless cards that receive records, summaries and click callbacks from the
 * screen.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationFile
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationStatus
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationType
import com.melderen.app.ruanjian.data.CertificationDatabase.TeacherCertificationSummary
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Certification review over CertificationDatabase, so independent and institution teachers'
 * submissions both appear: the teacher list (single review through the detail dialogs, batch
 * approval), the filtered record list with its detail, and the statistics with the integrity
 * check and clearing all data. Every review goes through CertificationDatabase.reviewRecord, which
 * syncs the status into SharedDataRepository where the teacher side reads it.
 */
@Composable
fun AdminReviewSystem(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    initialTeacherType: CertificationDatabase.TeacherType? = null
) {
    // The context is used only by the certification detail dialog further down.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both flows are collected, so a review, batch approval or clear updates the records, the
    // teacher list and the open dialogs on the next recomposition.
    val allRecords by CertificationDatabase.allRecords.collectAsState()
    val summaries by CertificationDatabase.teacherSummaries.collectAsState()
    val selectedTab = remember { mutableStateOf(0) }
    val certType = remember { mutableStateOf<CertificationType?>(null) }
    val status = remember { mutableStateOf<CertificationStatus?>(null) }
    // remember has no key here, so initialTeacherType seeds the filter only on first composition;
    // a later change of the parameter is ignored.
    val teacherType = remember { mutableStateOf(initialTeacherType) }
    val showFilters = remember { mutableStateOf(false) }
    val showBatchSelection = remember { mutableStateOf(false) }
    // Teacher ids are kept in a Set, so selecting the same teacher twice still counts once in the
    // batch total.
    val selectedTeachers = remember { mutableStateOf(setOf<String>()) }
    val showBatchDialog = remember { mutableStateOf(false) }
    val batchComments = remember { mutableStateOf("") }
    val selectedTeacher = remember { mutableStateOf<TeacherCertificationSummary?>(null) }
    val selectedCertificationType = remember { mutableStateOf<CertificationType?>(null) }
    val showCertificationDetail = remember { mutableStateOf(false) }
    val reviewComments = remember { mutableStateOf("") }
    val selectedRecord = remember { mutableStateOf<CertificationRecord?>(null) }
    val showRecordDetail = remember { mutableStateOf(false) }
    val showClearDialog = remember { mutableStateOf(false) }
    // Stays null until the integrity check is run, and the integrity rows in the statistics tab
    // appear only after that.
    val integrityReport = remember { mutableStateOf<Map<String, Any?>?>(null) }

    // The filters apply to the record list; the teacher list keeps the teachers with a matching record.
    val records = remember(allRecords, certType.value, status.value, teacherType.value) {
        // allRecords is a key even though searchRecords reads the database, so each database
        // change reruns the search with the current filters.
        CertificationDatabase.searchRecords(teacherType = teacherType.value, certificationType = certType.value, status = status.value)
    }
    // The teacher list is not remembered and is rebuilt on every recomposition by scanning the
    // filtered records for each summary, with the most recent activity first.
    val teachers = summaries.values.filter { s -> records.any { it.teacherId == s.teacherId } }
        .sortedByDescending { it.lastActivityAt }
    // The same callback serves both modes: in batch mode it adds or removes the teacher id, e.g.
    // selecting then unselecting t1 leaves the set without t1. Outside batch mode it opens that
    // teacher's dialog.
    val onTeacherSelectionChange = { teacher: TeacherCertificationSummary, selected: Boolean ->
        if (showBatchSelection.value) {
            selectedTeachers.value = if (selected) selectedTeachers.value + teacher.teacherId else selectedTeachers.value - teacher.teacherId
        } else {
            selectedTeacher.value = teacher
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdminScreenTopBar("认证审核", onBack) {
                TextButton(onClick = { showFilters.value = true }) { Text("筛选") }
                // Both entering and leaving batch mode empty the selection, so picks from an
                // earlier session never carry into a new batch.
                TextButton(onClick = {
                    showBatchSelection.value = !showBatchSelection.value
                    selectedTeachers.value = emptySet()
                }) { Text(if (showBatchSelection.value) "取消批量" else "批量审核") }
            }
        },
        bottomBar = {
            if (showBatchSelection.value && selectedTeachers.value.isNotEmpty()) {
                // Shown only in batch mode with at least one teacher chosen; the count in the
                // label is the size of the id set.
                Button(onClick = { showBatchDialog.value = true }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("批量通过（${selectedTeachers.value.size}）")
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The tab index drives the when below; index 2 and any other value fall into the
            // statistics branch.
            TabRow(selectedTabIndex = selectedTab.value) {
                listOf("教师审核", "认证记录", "统计分析").forEachIndexed { index, title ->
                    Tab(selected = selectedTab.value == index, onClick = SelectTabAction(index, selectedTab), text = { TabTitleText(title)() })
                }
            }
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                when (selectedTab.value) {
                    // Teacher items are keyed by teacherId, so each row keeps its state when the
                    // list is re-sorted by activity.
                    0 -> items(
                        count = teachers.size,
                        key = TeacherSummaryKey({ it.teacherId }, teachers),
                        contentType = TeacherSummaryContentType(TeacherSummaryNoKey, teachers)
                    ) { index ->
                        TeacherReviewItemContent(teachers, allRecords, showBatchSelection.value, selectedTeachers.value, onTeacherSelectionChange)(this, index)
                    }
                    // Record rows have no key and are identified by position.
                    1 -> items(records.size) { index ->
                        CertificationRecordItemContent(records, selectedRecord, showRecordDetail)(this, index)
                    }
                    else -> {
                        // Statistics and summaries are read directly rather than collected, and
                        // they are re-read whenever this list content runs again, for example
                        // after a collected flow changes.
                        val statistics = CertificationDatabase.getStatistics()
                        val summaryList = CertificationDatabase.getAllTeacherSummaries()
                        item { StatisticsTabStatusBreakdown(statistics)(this) }
                        item { StatisticsTabTypeBreakdown(statistics)(this) }
                        // The institution card is skipped when no institution counts exist.
                        if (statistics.institutionBreakdown.isNotEmpty()) {
                            item { StatisticsTabInstitutionBreakdown(statistics)(this) }
                        }
                        items(summaryList.size) { TeacherSummaryTabItem(summaryList)(this, it) }
                        item {
                            // The check runs synchronously on the click, and its result is stored
                            // in state, which adds the report rows below.
                            Button(onClick = { integrityReport.value = CertificationDatabase.performDataIntegrityCheck() }) {
                                Text("数据完整性检查")
                            }
                        }
                        // The unchecked cast treats the report as a map of non-null values before
                        // the two report items read from it.
                        integrityReport.value?.let { report ->
                            @Suppress("UNCHECKED_CAST")
                            val values = report as Map<String, Any>
                            item(content = integrityTotalRecordsItem(values))
                            item(content = integrityDuplicateGroupsItem(values))
                        }
                        item { DataManagementClearItem(showClearDialog)(this) }
                    }
                }
            }
        }
    }

    if (showFilters.value) {
        Dialog(onDismissRequest = { showFilters.value = false }) {
            Card(modifier = Modifier.fillMaxWidth().height(600.dp)) {
                // Clearing resets all three filters to null, which re-keys the remembered records
                // search above.
                FiltersDialogColumnContent(
                    certType = certType.value,
                    onCertTypeChange = { certType.value = it },
                    status = status.value,
                    onStatusChange = { status.value = it },
                    teacherType = teacherType.value,
                    onTeacherTypeChange = { teacherType.value = it },
                    onClear = {
                        certType.value = null
                        status.value = null
                        teacherType.value = null
                    },
                    onDismiss = { showFilters.value = false }
                )
            }
        }
    }

    // The teacher dialog stays open while a teacher is selected. Closing it also hides the detail,
    // so reopening a teacher does not jump straight into an old detail.
    selectedTeacher.value?.let { teacher ->
        val closeTeacher = {
            selectedTeacher.value = null
            showCertificationDetail.value = false
        }
        // Taken from allRecords rather than the filtered list, so the dialog shows all of this
        // teacher's records whatever filters are set.
        val teacherRecords = allRecords.values.filter { it.teacherId == teacher.teacherId }
        Dialog(onDismissRequest = closeTeacher) {
            Card(modifier = Modifier.fillMaxWidth().height(560.dp)) {
                with(TeacherCertificationDetailDialogCardContent(teacher, closeTeacher, teacherRecords, selectedCertificationType, showCertificationDetail, scope)) {
                    Content()
                }
            }
        }
        // Picks the first record of the selected type; if the teacher has none of that type, the
        // detail dialog stays closed even with its flag set.
        val record = teacherRecords.firstOrNull { it.certificationType == selectedCertificationType.value }
        if (showCertificationDetail.value && record != null) {
            val closeDetail = { showCertificationDetail.value = false }
            Dialog(onDismissRequest = closeDetail) {
                Card(modifier = Modifier.fillMaxWidth().height(480.dp)) {
                    // After a review, the comment text is cleared so the next certification starts
                    // with an empty field.
                    CertificationDetailContent(record, reviewComments, closeDetail, context) { reviewStatus, comments ->
                        reviewTeacherCertification(record, reviewStatus, comments, showCertificationDetail)
                        reviewComments.value = ""
                    }(this)
                }
            }
        }
    }

    // The record detail needs both the flag and a selected record; either one missing keeps the
    // dialog closed.
    if (showRecordDetail.value) {
        selectedRecord.value?.let { record ->
            Dialog(onDismissRequest = { showRecordDetail.value = false }) {
                Card(modifier = Modifier.fillMaxWidth().height(560.dp)) {
                    LazyColumn(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = CertificationRecordDetailContent(record)
                    )
                }
            }
        }
    }

    if (showBatchDialog.value) {
        val closeBatch = { showBatchDialog.value = false }
        Dialog(onDismissRequest = closeBatch) {
            Card(modifier = Modifier.fillMaxWidth()) {
                // Only PENDING records of each chosen teacher are approved, with reviewer "admin"
                // and the shared comments; approved or rejected records are left alone. A teacher
                // with three records, one of them pending, causes one reviewRecord call. This runs
                // on the click itself, not in the coroutine scope.
                BatchApprovalDialogCardContent(selectedTeachers.value, batchComments, closeBatch) { teacherIds, comments ->
                    teacherIds.forEach { teacherId ->
                        CertificationDatabase.getTeacherRecords(teacherId)
                            .filter { it.status == CertificationStatus.PENDING }
                            .forEach { CertificationDatabase.reviewRecord(it.id, CertificationStatus.APPROVED, "admin", comments) }
                    }
                    // Afterwards the selection is emptied, batch mode is left and the dialog
                    // closes, in that order.
                    selectedTeachers.value = emptySet()
                    showBatchSelection.value = false
                    closeBatch()
                }(this)
            }
        }
    }

    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = DismissClearDialogClick(showClearDialog),
            title = { Text("清除数据") },
            text = { Text("确定删除所有认证记录吗？此操作不可恢复。") },
            confirmButton = { TextButton(onClick = ClearAllDataClick(showClearDialog)) { Text("确定清除") } },
            dismissButton = { TextButton(onClick = DismissClearDialogClick(showClearDialog)) { Text("取消") } }
        )
    }
}

/**
 * A new formatter per call renders dates in the device's default locale.
 */
private fun formatTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)

/**
 * android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot parse,
 * so every status color must be in a form it accepts, such as #RRGGBB.
 */
private fun statusColor(status: CertificationStatus): Color = Color(android.graphics.Color.parseColor(status.color))

internal fun certificationComments(reviewComments: MutableState<String>): String = reviewComments.value

internal fun setCertificationComments(reviewComments: MutableState<String>, value: String) {
    reviewComments.value = value
}

internal fun batchApprovalComments(comments: MutableState<String>): String = comments.value

/** Text-field change callback of the batch approval comments. */
class BatchApprovalCommentsChange(private val comments: MutableState<String>) : (String) -> Unit {
    /**
     * Each keystroke replaces the stored comments, which the confirm action reads later.
     */
    override fun invoke(it: String) {
        comments.value = it
    }
}

/** Confirms the batch approval with the comments read at click time. */
class BatchApprovalConfirmAction(
    private val onApprove: (Set<String>, String) -> Unit,
    private val selectedTeachers: Set<String>,
    private val comments: MutableState<String>
) : () -> Unit {
    /**
     * The selected ids are fixed when the action is built, but the comments are read at click
     * time, so the latest typed text is sent.
     */
    override fun invoke() = onApprove(selectedTeachers, comments.value)
}

/** Opens the certification detail of one type of the teacher shown in the detail dialog. */
internal fun certificationTypeClick(
    type: CertificationType,
    selectedCertificationType: MutableState<CertificationType?>,
    showCertificationDetail: MutableState<Boolean>
): () -> Unit = {
    selectedCertificationType.value = type
    showCertificationDetail.value = true
}

/** Quick review actions of a pending record (approve or reject without comments). */
internal fun certificationItemActions(record: CertificationRecord?, scope: CoroutineScope): List<Pair<String, () -> Unit>> {
    // A null record has a null status, which is not PENDING, so missing and already reviewed
    // records both get no quick buttons.
    if (record?.status != CertificationStatus.PENDING) return emptyList()
    // Each action launches reviewRecord in the caller's scope. The trailing Unit makes the lambda
    // a () -> Unit instead of returning the Job, matching the declared list type.
    return listOf(
        "快速通过" to { scope.launch { CertificationDatabase.reviewRecord(record.id, CertificationStatus.APPROVED, "admin") }; Unit },
        "快速拒绝" to { scope.launch { CertificationDatabase.reviewRecord(record.id, CertificationStatus.REJECTED, "admin") }; Unit }
    )
}

internal fun adminReviewSystemLambda3(): @Composable RowScope.() -> Unit = { Text("关闭") }

/**
 * Tapping anywhere on the card reports the inverse of isSelected. In batch mode this toggles the
 * checkbox; outside it, the screen's callback ignores the flag and opens the teacher.
 */
@Composable
fun TeacherCertificationCard(
    summary: TeacherCertificationSummary,
    records: List<CertificationRecord>,
    showBatchSelection: Boolean,
    isSelected: Boolean,
    onSelectionChange: (Boolean) -> Unit
) {
    Card(
        onClick = { onSelectionChange(!isSelected) },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showBatchSelection) {
                Checkbox(checked = isSelected, onCheckedChange = onSelectionChange)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(summary.teacherName, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // The institution name is appended after the teacher type only when present.
                Text(
                    summary.institutionName?.let { "${summary.teacherType.displayName} · $it" } ?: summary.teacherType.displayName,
                    color = DesignSystem.textSecondary, fontSize = 12.sp
                )
                Text(
                    "待审核 ${summary.pendingCertifications} · 已通过 ${summary.approvedCertifications} · 被拒绝 ${summary.rejectedCertifications}",
                    fontSize = 13.sp
                )
            }
            // Shows the size of the list passed in, which can differ from the summary's own
            // counts.
            Text("${records.size}项", color = DesignSystem.textSecondary, fontSize = 12.sp)
        }
    }
}

@Composable
fun CertificationItemCard(
    type: CertificationType,
    record: CertificationRecord?,
    onClick: () -> Unit,
    actions: List<Pair<String, () -> Unit>>
) {
    // A null record means that type was never submitted, and the status falls back to a gray
    // "未提交".
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(type.displayName, fontWeight = FontWeight.Bold)
                Text(record?.status?.displayName ?: "未提交", color = record?.let { statusColor(it.status) } ?: DesignSystem.textSecondary, fontSize = 12.sp)
                // isNullOrEmpty on the nullable chain hides the comment line when the record, its
                // comments, or the text itself is missing.
                if (!record?.reviewComments.isNullOrEmpty()) {
                    Text("审核意见：${record?.reviewComments}", color = DesignSystem.textSecondary, fontSize = 12.sp)
                }
            }
            // One text button per action; certificationItemActions returns none for a non-pending
            // or missing record.
            actions.forEach { (label, action) -> TextButton(onClick = action) { Text(label) } }
        }
    }
}

@Composable
fun CertificationFilesCard(files: List<CertificationFile>, onDownload: (CertificationFile) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("上传文件（${files.size}）", fontWeight = FontWeight.Bold)
            files.forEach { file ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(file.fileName, modifier = Modifier.weight(1f), fontSize = 13.sp)
                    TextButton(onClick = { onDownload(file) }) { Text("下载") }
                }
            }
        }
    }
}

@Composable
fun CertificationContentCard(type: CertificationType, formData: Map<String, Any?>) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("${type.displayName}资料", fontWeight = FontWeight.Bold)
            // Rows follow the map's iteration order, and a null value is shown as an empty string
            // through CertificationFormDataItem.
            formData.forEach { (key, value) -> CertificationFormDataItem(key, value) }
        }
    }
}

@Composable
fun CertificationRecordCard(record: CertificationRecord, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row {
                Text(record.teacherName, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                Text(record.status.displayName, color = statusColor(record.status), fontSize = 13.sp)
            }
            // listOfNotNull drops a missing institution, so the line reads just the type instead
            // of ending with a dangling separator.
            Text(
                listOfNotNull(record.certificationType.displayName, record.institutionName).joinToString(" · "),
                color = DesignSystem.textSecondary, fontSize = 12.sp
            )
            Text("提交于 ${formatTime(record.submittedAt)}", color = DesignSystem.textSecondary, fontSize = 12.sp)
        }
    }
}

@Composable
fun CertificationRecordHeader(record: CertificationRecord) {
    Text("${record.teacherName} - 认证记录", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun CertificationRecordSummary(record: CertificationRecord) {
    Text(
        "${record.teacherType.displayName} · ${record.certificationType.displayName} · ${record.status.displayName}",
        color = statusColor(record.status), fontSize = 14.sp
    )
}

@Composable
fun CertificationRecordInstitution(record: CertificationRecord) {
    // With no institution, the row is still drawn with an empty value.
    DetailItem("所属机构", record.institutionName ?: "")
}

@Composable
fun DetailItem(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The fixed 96dp label width lines up the values of consecutive rows.
        Text(label, modifier = Modifier.width(96.dp), color = DesignSystem.textSecondary, fontSize = 13.sp)
        Text(value, color = DesignSystem.textPrimary, fontSize = 13.sp)
    }
}

@Composable
fun FormDataSectionTitle() {
    Text("表单数据", color = DesignSystem.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun CertificationFormDataItem(key: String, value: Any?) {
    DetailItem(key, value?.toString() ?: "")
}

@Composable
fun IntegrityStatItem(label: String, value: String) {
    DetailItem(label, value)
}

@Composable
fun DataManagementCard(title: String, description: String, actionText: String, color: Color, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(description, color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
            // The button color is supplied by the caller, so one card layout serves different
            // actions.
            Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) {
                DataManagementActionText(actionText)(this)
            }
        }
    }
}

@Composable
internal fun BreakdownCard(title: String, entries: List<Pair<String, Int>>) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            entries.forEach { (name, count) -> DetailItem(name, count.toString()) }
        }
    }
}

/**
 * Keys are replaced by their display names, and the order follows the map's iteration.
 */
@Composable
fun StatusBreakdownCard(statusBreakdown: Map<CertificationStatus, Int>) =
    BreakdownCard("状态分布", statusBreakdown.map { it.key.displayName to it.value })

@Composable
fun TypeBreakdownCard(typeBreakdown: Map<CertificationType, Int>) =
    BreakdownCard("类型分布", typeBreakdown.map { it.key.displayName to it.value })

@Composable
fun InstitutionBreakdownCard(institutionBreakdown: Map<String, Int>) =
    BreakdownCard("机构分布", institutionBreakdown.toList())

@Composable
fun TeacherSummaryCard(summary: TeacherCertificationSummary) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(summary.teacherName, fontWeight = FontWeight.Bold)
            // completionRate is scaled by 100 and truncated by toInt, so 0.666 shows as 66%.
            Text(
                "完成率 ${(summary.completionRate * 100).toInt()}% · 已通过 ${summary.approvedCertifications}/${summary.totalCertifications}",
                color = DesignSystem.textSecondary, fontSize = 12.sp
            )
        }
    }
}
