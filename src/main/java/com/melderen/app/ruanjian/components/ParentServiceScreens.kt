package com.melderen.app.ruanjian.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.window.DialogProperties
import com.melderen.app.ruanjian.RatingStarClick
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.data.CourseBooking
import com.melderen.app.ruanjian.data.CourseRecord
import com.melderen.app.ruanjian.data.EnhancedStudent
import com.melderen.app.ruanjian.data.InviteCodeManager
import com.melderen.app.ruanjian.data.StudentManagementService
import com.melderen.app.ruanjian.ui.components.aboutCardItem
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** 「我的」页服务页面共用的外框：标题栏带返回，内容为一列 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ServicePage(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    // Scaffold padding comes before background, so the gray fills only the area below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, fontWeight = FontWeight.Bold, fontFamily = professionalFont) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content
        )
    }
}

/** 课程预约：每条预约可修改或取消 */
@Composable
fun CourseBookingsScreen(
    bookings: List<CourseBooking>,
    onBack: () -> Unit,
    onRescheduleBooking: (CourseBooking) -> Unit,
    onCancelBooking: (CourseBooking) -> Unit
) {
    ServicePage("课程预约", onBack) {
        val content = CourseBookingItemContent(bookings, onRescheduleBooking, onCancelBooking)
        items(bookings.size) { index -> content(this, index) }
    }
}

/** 上课记录：科目、老师、时长、费用与评价 */
@Composable
fun CourseRecordsScreen(records: List<CourseRecord>, onBack: () -> Unit) {
    ServicePage("上课记录", onBack) {
        items(records) { record ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("${record.subject} · ${record.teacherName}", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text("${record.date} ${record.duration}分钟 ¥${record.cost}", color = DesignSystem.textSecondary, fontSize = 14.sp)
                    // Rating and comment are optional; a null value drops its line.
                    record.rating?.let { Text("评分 $it", color = DesignSystem.primaryOrange, fontSize = 14.sp) }
                    record.comment?.let { Text(it, color = DesignSystem.textPrimary, fontSize = 14.sp) }
                }
            }
        }
    }
}

/** 投诉建议：类型、内容、评分与匿名，提交交给 onSubmit(类型, 内容, 评分, 匿名) */
@Composable
fun ComplaintPage(onBack: () -> Unit, onSubmit: (String, String, Float, Boolean) -> Unit) {
    val suggestionType = remember { mutableStateOf("功能建议") }
    val content = remember { mutableStateOf("") }
    // Starts at 5, so all stars are lit until the user taps one.
    val rating = remember { mutableIntStateOf(5) }
    val isAnonymous = remember { mutableStateOf(false) }
    ServicePage("投诉建议", onBack) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("功能建议", "界面优化", "服务投诉", "其他").forEach { type ->
                    Card(onClick = ComplaintTypeSelect(type, suggestionType)) { ComplaintTypeItem(type, suggestionType)(this) }
                }
            }
        }
        item {
            OutlinedTextField(
                value = content.value,
                onValueChange = { content.value = it },
                label = { Text("反馈内容") },
                modifier = Modifier.fillMaxWidth(),
                minLines = 4
            )
        }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("评分", color = DesignSystem.textSecondary)
                (0 until 5).forEach { index ->
                    IconButton(onClick = RatingStarClick(index, rating)) {
                        Icon(
                            Icons.Default.Star, "${index + 1} 星",
                            tint = if (index < rating.intValue) DesignSystem.primaryOrange else DesignSystem.textTertiary
                        )
                    }
                }
            }
        }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isAnonymous.value, onCheckedChange = { isAnonymous.value = it })
                Text("匿名提交")
            }
        }
        item {
            Button(
                onClick = { onSubmit(suggestionType.value, content.value, rating.intValue.toFloat(), isAnonymous.value) },
                modifier = Modifier.fillMaxWidth()
            ) { Text("提交") }
        }
    }
}

/** 学生卡片：姓名、学校年级与学习目标 */
@Composable
internal fun StudentCard(student: EnhancedStudent, onClick: () -> Unit, onPreviewClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(student.name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${student.school} ${student.grade}", color = DesignSystem.textSecondary, fontSize = 14.sp)
            // The goals button appears only when the goals hold non-blank text.
            if (student.learningGoals.isNotBlank()) {
                TextButton(onClick = onPreviewClick) { Text(student.learningGoals, fontSize = 13.sp) }
            }
        }
    }
}

/** 学生管理：学生列表与添加学生（姓名、学校必填） */
@Composable
fun StudentManagementScreen(onBack: () -> Unit) {
    val students = remember { mutableStateOf(listOf<EnhancedStudent>()) }
    val name = remember { mutableStateOf("") }
    val school = remember { mutableStateOf("") }
    val grade = remember { mutableStateOf("") }
    val learningGoals = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Loaded once per entry into composition; a result that is not Success leaves the list empty
    // with no message.
    LaunchedEffect(Unit) {
        val result = StudentManagementService.getStudents()
        if (result is DataManager.ApiResult.Success) students.value = result.data
    }
    ServicePage("学生管理", onBack) {
        val content = StudentItemsContent(students.value)
        // Rows are addressed by index into the list captured when this scope was built.
        items(students.value.size) { index -> with(content) { invoke(index) } }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, SimpleAddStudentNameChange(name), label = { Text("姓名") }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(school.value, SimpleAddStudentSchoolChange(school), label = { Text("学校") }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(grade.value, SimpleAddStudentGradeChange(grade), label = { Text("年级") }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(learningGoals.value, SimpleAddStudentLearningGoalsChange(learningGoals), label = { Text("学习目标") }, modifier = Modifier.fillMaxWidth())
                Button(
                    onClick = SimpleAddStudentAction({ student -> scope.launch { addStudentAndAppend(student, students) } }, name, school, grade, learningGoals),
                    modifier = Modifier.fillMaxWidth()
                ) { Text("添加学生") }
            }
        }
    }
}

/** 关于我们 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    ServicePage("关于我们", onBack) { item(content = aboutCardItem) }
}

/** 邀请好友：我的邀请码（可复制）、邀请统计、输入好友的邀请码领取积分、邀请记录 */
@Composable
fun InviteDialog(parentId: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val showRecords = remember { mutableStateOf(false) }
    val friendCode = remember { mutableStateOf("") }
    // Created or fetched once per parentId; recomposition reuses the same code.
    val myCode = remember(parentId) { InviteCodeManager.getOrCreateInviteCode(parentId) }
    // The records screen replaces the invite dialog and the return stops both showing at once;
    // closing it brings the invite dialog back.
    if (showRecords.value) {
        Dialog(onDismissRequest = { showRecords.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            InviteRecordsScreen(parentId, onBack = { showRecords.value = false })
        }
        return
    }
    // Not remembered: statistics are re-read on every recomposition.
    val statistics = InviteCodeManager.getInviteStatistics(parentId)
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("邀请好友", fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                Text("我的邀请码", color = DesignSystem.textSecondary, fontSize = 14.sp)
                Text(myCode, color = DesignSystem.primaryOrange, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                Text(
                    "已成功邀请 ${statistics.successfulInvites} 人，获得 ${statistics.totalPointsEarned} 积分；再邀请 ${statistics.nextBonusAt} 人额外奖励 ${statistics.bonusPoints} 积分",
                    color = DesignSystem.textSecondary, fontSize = 12.sp
                )
                Button(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("邀请码", myCode))
                    Toast.makeText(context, "邀请码已复制", Toast.LENGTH_SHORT).show()
                }, modifier = Modifier.fillMaxWidth()) { Text("复制邀请码") }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Input is trimmed and uppercased as typed, so " ab12 " becomes "AB12"; inner
                    // spaces stay.
                    OutlinedTextField(friendCode.value, { friendCode.value = it.trim().uppercase() }, label = { Text("好友的邀请码") }, modifier = Modifier.weight(1f), singleLine = true)
                    OutlinedButton(onClick = {
                        val result = InviteCodeManager.processInviteRegistration(friendCode.value, parentId)
                        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                    }) { Text("领取") }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { showRecords.value = true }) { Text("邀请记录") }
                    TextButton(onClick = onDismiss) { Text("关闭") }
                }
            }
        }
    }
}

/** 邀请记录：我邀请的好友，没有时显示空状态 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteRecordsScreen(parentId: String, onBack: () -> Unit) {
    // Records and the formatter are rebuilt on every recomposition.
    val records = InviteCodeManager.getInviteRecords(parentId)
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsInviteRecordsScreen.lambda_1,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsInviteRecordsScreen.lambda_2) }
            )
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)) {
            item(content = ComposableSingletonsInviteRecordsScreen.lambda_3)
            // The header item always shows; the empty-state item is added only when there are no
            // records.
            if (records.isEmpty()) item(content = ComposableSingletonsInviteRecordsScreen.lambda_4)
            items(records) { record ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(record.inviteeId, color = DesignSystem.textPrimary)
                    /**
                     * createTime is read as epoch milliseconds and shown in the device locale and
                     * time zone.
                     */
                    Text(format.format(Date(record.createTime)), color = DesignSystem.textSecondary, fontSize = 12.sp)
                    Text("+${record.pointsAwarded}", color = DesignSystem.primaryOrange)
                }
            }
        }
    }
}

/** 没有邀请记录时的卡片 */
@Composable
internal fun EmptyRecordsCard() {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White), content = ComposableSingletonsInviteRecordsScreen.lambda_5)
}
