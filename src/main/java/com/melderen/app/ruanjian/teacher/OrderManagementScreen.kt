/*
 * Order management for one teacher. It keeps an in-memory list of three generated orders and
 * splits them by tab into in-progress and completed. An in-progress order can open a course-record
 * dialog; submitting it swaps that order for a COMPLETED copy, so it moves to the other tab on
 * recomposition. Both card kinds share the OrderCard layout. The in-progress card also runs its
 * own elapsed-time display through courseTimerLoop.
 */
package com.melderen.app.ruanjian.teacher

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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The opt-in is required for the experimental Material 3 TopAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderManagementScreen(
    teacherId: String,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val selectedTab = remember { mutableStateOf(0) }
    // The list is keyed by teacherId, so a different teacher regenerates the orders and loses any
    // status changes. sampleOrders yields order_1 to order_3, booked 1 to 3 days back, with slots
    // 14:00-16:00, 16:00-18:00 and 18:00-20:00 at ¥300; only order_2 has a location.
    // mutableStateListOf makes replacing an element trigger recomposition.
    val orders = remember(teacherId) { mutableStateListOf(*sampleOrders(teacherId).toTypedArray()) }
    // Both states are handed to InProgressOrdersTabItemContent. The dialog below needs the flag to
    // be true and an order to be selected.
    val selectedOrder = remember { mutableStateOf<CourseBooking?>(null) }
    val showCourseRecordDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposableSingletonsTeacherOrderScreenKt1() },
                navigationIcon = { OrderManagementBackIcon(onClose) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray)
        ) {
            TabRow(selectedTabIndex = selectedTab.value, containerColor = Color.White, contentColor = DesignSystem.primaryOrange) {
                // Index 0 is 进行中 and index 1 is 已完成. OrderTabClick writes the clicked index into
                // selectedTab.
                listOf("进行中", "已完成").forEachIndexed { index, title ->
                    Tab(selected = selectedTab.value == index, onClick = OrderTabClick(index, selectedTab), text = { Text(title) })
                }
            }
            val completed = selectedTab.value == 1
            // Any status other than COMPLETED counts as in progress. With the generated orders,
            // tab 0 lists order_1 and order_2, and tab 1 lists order_3.
            val items = orders.filter { (it.status == BookingStatus.COMPLETED) == completed }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The empty message is an extra item; items() with size 0 then adds nothing after
                // it.
                if (items.isEmpty()) item { Text("暂无订单", color = DesignSystem.textSecondary) }
                if (completed) {
                    // Completed rows use no key, so they are positional. In-progress rows are
                    // keyed by order id, so each card's remembered timer state follows its order
                    // when an order leaves the list.
                    items(items.size, null, CompletedOrdersTabContentType(CompletedOrdersTabDefaultKey, items), CompletedOrdersTabItemContent(items))
                } else {
                    items(
                        items.size, { index -> items[index].id }, InProgressOrdersTabContentType(InProgressOrdersTabDefaultKey, items),
                        InProgressOrdersTabItemContent(items, selectedOrder, showCourseRecordDialog)
                    )
                }
            }
        }
    }

    // Copying to a local lets the null check smart-cast order for use inside the dialog lambdas.
    val order = selectedOrder.value
    if (showCourseRecordDialog.value && order != null) {
        // These remembers exist only while this branch is composed. Closing the dialog discards
        // them, so reopening starts with empty fields and AUTO_TIMER.
        val duration = remember { mutableStateOf("") }
        val content = remember { mutableStateOf("") }
        val homework = remember { mutableStateOf("") }
        val feedback = remember { mutableStateOf("") }
        val recordType = remember { mutableStateOf(RecordType.AUTO_TIMER) }
        // Dismissing clears only the flag; selectedOrder keeps its last value.
        Dialog(onDismissRequest = { showCourseRecordDialog.value = false }) {
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // onSubmit finds the order by indexOf, which compares by data-class equality. It
                // replaces that entry with a copy whose status is COMPLETED.
                CourseRecordDialogContent(
                    durationState = duration,
                    contentState = content,
                    homeworkState = homework,
                    feedbackState = feedback,
                    onDismiss = { showCourseRecordDialog.value = false },
                    recordTypeState = recordType,
                    order = order,
                    onSubmit = { record ->
                        // 记录提交后该课时完成，订单移入"已完成"
                        orders[orders.indexOf(order)] = order.copy(status = BookingStatus.COMPLETED)
                        showCourseRecordDialog.value = false
                        Toast.makeText(context, "课时记录已提交：${record.subject} ${record.duration}分钟", Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }
}

// 示例订单：前两单进行中，第三单已完成，每单两小时
private fun sampleOrders(teacherId: String): List<CourseBooking> = (0 until 3).map { index ->
    CourseBooking(
        id = "order_${index + 1}",
        courseId = "course_${index + 1}",
        teacherId = teacherId,
        studentId = "student_${index + 1}",
        studentName = "学生${index + 1}",
        parentPhone = "138****000${index + 1}",
        subject = listOf("数学", "英语", "物理")[index],
        bookingTime = Date(System.currentTimeMillis() - (index + 1) * 86_400_000L),
        courseDate = Date(),
        startTime = "${14 + index * 2}:00",
        endTime = "${16 + index * 2}:00",
        location = if (index == 1) "福州市鼓楼区" else null,
        hourlyRate = 150.0,
        totalAmount = 300.0,
        status = if (index < 2) BookingStatus.IN_PROGRESS else BookingStatus.COMPLETED,
        notes = null
    )
}

@Composable
private fun OrderCard(order: CourseBooking, actions: @Composable ColumnScope.() -> Unit) {
    // Shared card body for both tabs. The actions slot runs last, inside the same padded column,
    // so its content appears under the price.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("${order.studentName} · ${order.subject}", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text(
                "${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(order.courseDate)} ${order.startTime}-${order.endTime}",
                color = DesignSystem.textSecondary
            )
            // A null location is shown as 线上授课; among the generated orders, that applies to
            // order_1 and order_3.
            Text(order.location ?: "线上授课", color = DesignSystem.textSecondary)
            // The Double total prints as is, e.g. "¥300.0".
            Text("¥${order.totalAmount}", color = DesignSystem.primaryOrange, fontWeight = FontWeight.Bold)
            actions()
        }
    }
}

@Composable
internal fun InProgressOrderCard(order: CourseBooking, onRecordCourse: () -> Unit) {
    // The value is shown as minutes and seconds by dividing by 60, e.g. 125 gives 02:05.
    val elapsedTime = remember { mutableStateOf(0) }
    var isRunning by remember { mutableStateOf(false) }
    // The effect is keyed on isRunning, so each toggle cancels the running effect and starts a new
    // one. When paused, nothing runs and the elapsed value keeps its count.
    LaunchedEffect(isRunning) { if (isRunning) courseTimerLoop(elapsedTime) }

    OrderCard(order) {
        // The timer line appears once started and stays after a pause as long as the count is
        // above zero.
        if (isRunning || elapsedTime.value > 0) {
            // %02d only pads to two digits, so 6000 prints as "100:00".
            Text("已上课 %02d:%02d".format(elapsedTime.value / 60, elapsedTime.value % 60), color = DesignSystem.textPrimary)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Equal weights split the row between the two buttons.
            OutlinedButton(onClick = { isRunning = !isRunning }, modifier = Modifier.weight(1f)) {
                if (isRunning) ComposableSingletonsTeacherHomeScreensKt89(this) else Text("开始上课")
            }
            Button(
                onClick = onRecordCourse,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) {
                Text("记录课时")
            }
        }
    }
}

@Composable
internal fun CompletedOrderCard(order: CourseBooking) {
    OrderCard(order) {
        Text("已完成", color = DesignSystem.successGreen)
        TextButton(onClick = CompletedOrderCardNoOp) { ComposableSingletonsTeacherOrderScreenKt11(this) }
    }
}
