/*
 * Renders the parent-facing teacher detail screen in Compose and the booking dialog it opens.
 * TeacherDetailPage keeps its own dialog, tab and favorite flags with remember, and passes the
 * caller's navigation states into action objects that run when buttons are tapped. The screen has
 * a top bar, a bottom contact bar and a lazy list of sections, and three dialogs are composed
 * after the Scaffold when their flags are set. The contact-unlock card is shown only while
 * TeacherViewRecords reports that this parent has not viewed this teacher. The booking dialog
 * fills subject, date and time states through LazyRow content builders such as BookingTimeRow, and
 * confirms only when all three are set.
 */
package com.melderen.app.ruanjian

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.components.ParentTeacherDetailInfoItem
import com.melderen.app.ruanjian.components.ParentTeacherMembershipBanner
import com.melderen.app.ruanjian.components.TeacherDetailInfoCard
import com.melderen.app.ruanjian.components.TeacherMessageDialogContent
import com.melderen.app.ruanjian.components.MessageTeacherAction
import com.melderen.app.ruanjian.components.TeacherRatingDialog
import com.melderen.app.ruanjian.components.TeacherRatingSlot
import com.melderen.app.ruanjian.components.ViewTeacherAction
import com.melderen.app.ruanjian.components.ViewTeacherPointsAction
import com.melderen.app.ruanjian.data.FavoriteData
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherViewRecords
import com.melderen.app.ruanjian.presentation.parent.MessageData
import com.melderen.app.ruanjian.presentation.parent.TeacherChatMessage
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 家长查看的教师详情：基本信息、联系方式解锁、授课信息/详细介绍、评价，底部电话、短信、留言与预约。
 */
@Composable
internal fun TeacherDetailPage(
    teacher: Teacher,
    parent: Parent,
    selectedTeacher: MutableState<Teacher?>,
    showMessageScreen: MutableState<Boolean>,
    currentMessageTeacherId: MutableState<String?>,
    currentPage: MutableState<String>,
    showMembershipPage: MutableState<Boolean>
) {
    val context = LocalContext.current
    val selectedTab = remember { mutableStateOf("授课信息") }
    val showBookingDialog = remember { mutableStateOf(false) }
    val showRatingDialog = remember { mutableStateOf(false) }
    val showMessageDialog = remember { mutableStateOf(false) }
    // Read from FavoriteData once, on the first composition of this page; after that only
    // ToggleFavoriteAction, which receives this state, changes it.
    val isFavorited = remember { mutableStateOf(FavoriteData.isTeacherFavorited(teacher.id)) }
    val refreshTrigger = remember { mutableStateOf(0) }
    val currentTab = remember { mutableStateOf("详情") }
    // Built once from the four caller-owned states and shared by both unlock actions and the
    // message dialog, which call it with a teacher.
    val onNavigateToMessage = TeacherSelectedForMessageAction(selectedTeacher, showMessageScreen, currentMessageTeacherId, currentPage)

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = ClearSelectedTeacherAction(selectedTeacher)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
                }
                Text("教师详情", modifier = Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                // Receives the same isFavorited state that picks the filled or outlined heart, so
                // the icon follows whatever value the action writes.
                IconButton(onClick = ToggleFavoriteAction(context, teacher, isFavorited)) {
                    Icon(
                        if (isFavorited.value) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = "收藏",
                        tint = DesignSystem.primaryOrange
                    )
                }
                IconButton(onClick = ShareTeacherAction(context, teacher)) {
                    Icon(Icons.Filled.Share, contentDescription = "分享")
                }
            }
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = DialTeacherAction(context, teacher.phone), modifier = Modifier.weight(1f)) { Text("电话") }
                OutlinedButton(onClick = SendSmsAction(teacher, context), modifier = Modifier.weight(1f)) { Text("短信") }
                // The weights 1 : 1 : 1.3 : 1.3 give the message and booking buttons wider slots
                // than phone and SMS, about 0.28 versus 0.22 of the row each.
                OutlinedButton(onClick = { showMessageDialog.value = true }, modifier = Modifier.weight(1.3f)) { ContactTeacherLabel() }
                Button(
                    onClick = ShowBookingDialogAction(showBookingDialog),
                    modifier = Modifier.weight(1.3f),
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
                ) { Text("预约", fontFamily = professionalFont) }
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item { TeacherDetailCardItem(teacher) }
            item { ParentTeacherDetailInfoItem(teacher, parent).run { Content() } }
            // 重新读取计数，解锁后刷新联系方式
            if (refreshTrigger.value >= 0 && !TeacherViewRecords.hasViewedTeacher(parent.id, teacher.id)) {
                item {
                    Card(colors = CardDefaults.cardColors(containerColor = Color.White)) {
                        ParentTeacherMembershipBanner(parent, showMembershipPage).run { Content() }
                        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The two unlock actions take the same arguments in a different order
                            // (context and onNavigateToMessage are swapped), so arguments must not
                            // be copied between them unchanged.
                            OutlinedButton(
                                onClick = ViewTeacherAction(parent, teacher, onNavigateToMessage, context, refreshTrigger, currentTab),
                                modifier = Modifier.weight(1f)
                            ) { Text("会员查看") }
                            Button(
                                onClick = ViewTeacherPointsAction(parent, teacher, context, onNavigateToMessage, refreshTrigger, currentTab),
                                modifier = Modifier.weight(1f)
                            ) { Text("5积分查看") }
                        }
                    }
                }
            }
            // These builders are function objects; each is invoked with the LazyItemScope of its
            // own item.
            item { TeacherTabRowItem(selectedTab)(this) }
            item { TeacherTabBody(teacher, selectedTab)(this) }
            item { TeacherRatingSlot(teacher, showRatingDialog)(this) }
        }
    }

    // The dialogs sit outside the Scaffold and are shown only while their flag is true; each one
    // closes by setting its own flag back to false.
    if (showBookingDialog.value) {
        BookingDialog(teacher, parent, selectedTeacher, onDismiss = { showBookingDialog.value = false })
    }
    if (showRatingDialog.value) {
        TeacherRatingDialog(
            teacher,
            onDismiss = { showRatingDialog.value = false },
            onSubmitRating = { rating, comment ->
                ReviewManagementDatabase.addReview(parent.name, rating.toFloat(), comment, teacher.id, "teacher")
                showRatingDialog.value = false
            }
        )
    }
    if (showMessageDialog.value) {
        // Because this remember is inside the if block, the draft text is dropped whenever the
        // dialog closes and starts empty on the next open.
        val message = remember { mutableStateOf("") }
        AlertDialog(onDismissRequest = { showMessageDialog.value = false }, confirmButton = {}, text = {
            Column {
                TeacherMessageDialogContent(
                    teacher,
                    message,
                    onDismiss = { showMessageDialog.value = false },
                    onSendMessage = { text ->
                        showMessageDialog.value = false
                        MessageTeacherAction(teacher) {
                            MessageData.addMessage(TeacherChatMessage(senderId = parent.id, senderName = parent.name, receiverId = it.id, content = text))
                            onNavigateToMessage(it)
                        }()
                    }
                )
            }
        })
    }
}

/**
 * 教师卡片内容：姓名、职称、评分、学生数与课时费
 */
@Composable
internal fun TeacherDetailCardContent(teacher: Teacher) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(teacher.name, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary, fontFamily = professionalFont)
            // A zero-size Spacer with 4.dp padding takes 4 + 4 = 8.dp of width between the name
            // and the title.
            Spacer(modifier = Modifier.padding(4.dp))
            Text(teacher.title, fontSize = 13.sp, color = DesignSystem.textSecondary, fontFamily = professionalFont)
        }
        Spacer(modifier = Modifier.height(6.dp))
        // For example, rating 4.8, 120 students and distance 2.5 give "★ 4.8 · 120名学生 · 2.5km".
        Text("★ ${teacher.rating} · ${teacher.students}名学生 · ${teacher.distance}km", fontSize = 12.sp, color = DesignSystem.textSecondary)
        Text("¥${teacher.hourlyRate}/课时", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
    }
}

@Composable
internal fun MobileTeacherCourseInfo(teacher: Teacher) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(12.dp)) {
            // The specialties are joined with "、", so ["数学", "物理"] shows as "数学、物理", and an empty
            // list leaves only the label.
            Text("授课科目：${teacher.specialties.joinToString("、")}", fontSize = 12.sp, color = DesignSystem.textPrimary, fontFamily = professionalFont)
            Text("适用学段：${teacher.teachingLevel}", fontSize = 12.sp, color = DesignSystem.textPrimary, fontFamily = professionalFont)
            Text("课时费：¥${teacher.hourlyRate}/课时", fontSize = 12.sp, color = DesignSystem.textPrimary, fontFamily = professionalFont)
            Text("上课地点：${teacher.location}", fontSize = 12.sp, color = DesignSystem.textPrimary, fontFamily = professionalFont)
        }
    }
}

/**
 * Stacks the shared TeacherDetailInfoCard above a white card that holds the skills body, with 8.dp
 * between them.
 */
@Composable
internal fun MobileTeacherDetailedInfo(teacher: Teacher) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TeacherDetailInfoCard(teacher)
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            TeacherDetailSkillsBody(teacher)
        }
    }
}

/**
 * 预约对话框：从老师的专长里选科目，再选日期和时间，可写特殊要求；三项都选好才能确认
 */
@Composable
private fun BookingDialog(teacher: Teacher, parent: Parent, selectedTeacher: MutableState<Teacher?>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // These four states live inside the dialog, so closing it (the caller stops composing
    // BookingDialog) clears every choice and the next open starts empty.
    val selectedSubject = remember { mutableStateOf("") }
    val selectedDate = remember { mutableStateOf("") }
    val selectedTime = remember { mutableStateOf("") }
    val requirement = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("预约${teacher.name}", fontFamily = professionalFont) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("选择科目", fontSize = 14.sp, fontWeight = FontWeight.Medium)
                // Each row builder gets the state it fills, and the confirm button below reads
                // those same states to decide whether it is enabled.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = BookingSpecialtiesRow(teacher, selectedSubject))
                Text("选择日期", fontSize = 14.sp, fontWeight = FontWeight.Medium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = BookingDateRow(selectedDate))
                Text("选择时间", fontSize = 14.sp, fontWeight = FontWeight.Medium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = BookingTimeRow(selectedTime))
                OutlinedTextField(
                    value = requirement.value,
                    onValueChange = { requirement.value = it },
                    label = { Text("特殊要求") },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    parent.children.firstOrNull()?.let {
                        // The booking is made for the parent's first child only. Because let
                        // returns the Unit from onDismiss(), the toast after ?: appears only when
                        // the parent has no children, and the dialog then stays open.
                        ConfirmAppointmentAction(context, selectedTeacher, parent, selectedDate.value, selectedTime.value, requirement.value)(teacher, it, selectedSubject.value)
                        onDismiss()
                    } ?: Toast.makeText(context, "请先添加孩子信息", Toast.LENGTH_SHORT).show()
                },
                enabled = selectedSubject.value.isNotEmpty() && selectedDate.value.isNotEmpty() && selectedTime.value.isNotEmpty()
            ) { ConfirmBookingLabel() }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

/**
 * 可选的上课时段，点选后存入 selectedTime
 */
internal class BookingTimeRow(private val selectedTime: MutableState<String>) : Function1<LazyListScope, Unit> {
    /**
     * p0 is the LazyListScope of the time row; the list is rebuilt each time the builder is
     * invoked.
     */
    override fun invoke(p0: LazyListScope) {
        // Four fixed two-hour slots, e.g. "14:00-16:00".
        val times = listOf("09:00-11:00", "14:00-16:00", "16:00-18:00", "19:00-21:00")
        // times.size (4) items are added with no key factory, so items are keyed by position; each
        // index gets a new BookingTimeItem over the same list and state.
        p0.items(
            times.size,
            (null as Function1<Int, Any>?),
            BookingTimeContentType(contentType = BookingTimeNullType, items = times),
            { BookingTimeItem(times, selectedTime)(this, it) }
        )
    }
}

/**
 * Draws one time slot as a card: tapping it selects that slot, and the card is highlighted when
 * the selection matches it.
 */
internal class BookingTimeItem(private val items: List<String>, private val selectedTime: MutableState<String>) {
    @Composable
    operator fun invoke(p0: LazyItemScope, p1: Int) {
        // p1 comes from the items call in BookingTimeRow, so it is always between 0 and times.size
        // - 1.
        val time = items[p1]
        // Keyed on selectedTime and time, so the click action object is reused across
        // recompositions and rebuilt only if either key changes.
        Card(
            modifier = Modifier.clickable(onClick = remember(selectedTime, time) { BookingTimeSelectAction(time, selectedTime) }),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (bookingTimeValue(selectedTime) == time) DesignSystem.secondaryOrange else DesignSystem.backgroundGray),
            content = { BookingTimeLabel(time, selectedTime)(this) }
        )
    }
}
