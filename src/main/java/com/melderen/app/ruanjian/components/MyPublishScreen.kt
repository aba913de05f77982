/*
 * Shows a parent's published tutoring requests and the detail view for one of them.
 * MyPublishScreen fetches the list for parentId and draws each request as a clickable card with a
 * colour-coded status label, handing the tapped PublishItem to onItemClick. PublishDetailScreen
 * fills its list through PublishDetailItems and, for an ACTIVE request only, adds a cancel button
 * whose confirmation runs CancelPublishAction with the context, onBack and the dialog flag. The
 * student, requirement and contact cards all go through PublishDetailCard, which lays out label
 * and value rows under a title.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.PublishStatusLabel
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.PublishData
import com.melderen.app.ruanjian.data.PublishItem
import com.melderen.app.ruanjian.data.PublishStatus
import com.melderen.app.ruanjian.data.getPublishListByParentId
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 我的发布：家长发布的需求列表，点一条看详情
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPublishScreen(parentId: String, onBack: () -> Unit, onItemClick: (PublishItem) -> Unit) {
    // Keyed on parentId, so the list is fetched again only when the id changes; an empty result
    // leaves the list blank with no placeholder.
    val items = remember(parentId) { PublishData.getPublishListByParentId(parentId) }
    Scaffold(topBar = { PublishTopBar("我的发布", onBack) }) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Rows carry no key and are identified by position in items.
            items(items.size) { index ->
                val item = items[index]
                Card(
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) },
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text("${item.subject} · ${item.studentGrade}", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                            Text(item.address, fontSize = 13.sp, color = DesignSystem.textSecondary)
                            Text("${item.hourlyRate}元/小时 · ${item.publishTime}", fontSize = 13.sp, color = DesignSystem.textSecondary)
                        }
                        // PublishStatusLabel is built from the item and its status colour, then
                        // invoked inside this Column.
                        Column { with(PublishStatusLabel(item, publishStatusColor(item.status))) { invoke() } }
                    }
                }
            }
        }
    }
}

/**
 * 发布详情：学生信息、教师要求、联系方式；进行中的发布可以取消
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishDetailScreen(publishItem: PublishItem, onBack: () -> Unit) {
    // The context is read during composition because the cancel action runs later from a click
    // handler.
    val context = LocalContext.current
    // Controls only the cancel confirmation dialog and starts hidden on every entry.
    val showCancelDialog = remember { mutableStateOf(false) }
    Scaffold(topBar = { PublishTopBar("发布详情", onBack) }) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            PublishDetailItems(publishItem)
            // Only ACTIVE requests get a cancel button; COMPLETED and CANCELLED ones show the
            // cards alone.
            if (publishItem.status == PublishStatus.ACTIVE) {
                item {
                    Button(
                        onClick = { showCancelDialog.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.errorRed)
                    ) { Text("取消发布") }
                }
            }
        }
    }
    // Confirm hands the context, onBack and the flag to CancelPublishAction; tapping outside or
    // 再想想 only clears the flag.
    if (showCancelDialog.value) {
        AlertDialog(
            onDismissRequest = { showCancelDialog.value = false },
            title = { Text("取消发布") },
            text = { Text("确定要取消这条发布吗？") },
            confirmButton = { TextButton(onClick = { CancelPublishAction(context, onBack, showCancelDialog) }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { showCancelDialog.value = false }) { Text("再想想") } }
        )
    }
}

/**
 * Shared by both screens so the list and the detail view have the same title bar with a back
 * arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PublishTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
    )
}

/**
 * The when has no else branch, so these three cases cover every PublishStatus, and adding a status
 * fails to compile until it gets a colour here.
 */
private fun publishStatusColor(status: PublishStatus): Color = when (status) {
    PublishStatus.ACTIVE -> DesignSystem.accentGreen
    PublishStatus.COMPLETED -> DesignSystem.secondaryBlue
    PublishStatus.CANCELLED -> DesignSystem.textSecondary
}

/**
 * Draws a bold title, then one row per pair with the label on the left in the secondary colour and
 * the value on the right, in list order.
 */
@Composable
private fun PublishDetailCard(title: String, rows: List<Pair<String, String>>) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
            rows.forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, fontSize = 14.sp, color = DesignSystem.textSecondary)
                    Text(value, fontSize = 14.sp, color = DesignSystem.textPrimary)
                }
            }
        }
    }
}

/**
 * The rate gets 元/小时 appended, e.g. 150 becomes 150元/小时, and the status row shows displayName
 * rather than the enum name.
 */
@Composable
internal fun StudentInfoCard(publishItem: PublishItem) = PublishDetailCard(
    "学生信息",
    listOf("科目" to publishItem.subject, "年级" to publishItem.studentGrade, "上课地址" to publishItem.address,
        "时薪" to "${publishItem.hourlyRate}元/小时", "发布时间" to publishItem.publishTime, "状态" to publishItem.status.displayName)
)

/**
 * The seven requirement fields are shown exactly as stored, with no formatting.
 */
@Composable
internal fun TeacherRequirementsCard(publishItem: PublishItem) = PublishDetailCard(
    "教师要求",
    listOf("性别" to publishItem.teacherGender, "身份" to publishItem.teacherIdentity, "学历" to publishItem.teacherEducation,
        "专业" to publishItem.teacherMajor, "教龄" to publishItem.teacherExperience, "在职情况" to publishItem.teacherEmploymentStatus,
        "获奖" to publishItem.teacherAwards)
)

@Composable
internal fun ContactMethodCard(publishItem: PublishItem) {
    // The contact name and phone come from ParentData's current parent and are read again on each
    // recomposition.
    val parent = ParentData.getCurrentParent()
    PublishDetailCard("联系方式", listOf("联系人" to parent.name, "联系电话" to parent.phone))
}
