/*
 * Lets a teacher list, publish and view the weekly schedule of courses kept in an in-memory list.
 * CourseManagementScreen switches between three tabs over the courses filtered by teacher ID.
 * PublishCourseForm builds a TeacherCourse from its fields and the selected day-time keys, appends
 * it to publishedCourses and jumps back to the list tab. CourseSchedule turns a chosen date into a
 * Monday-based day number and shows the slots of every course on that weekday. weekDays and the
 * dayOfWeek values of TimeSlot share this Monday-first numbering, with index 0 or day 1 meaning
 * Monday.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.util.Calendar
import java.util.Date

// 已发布的课程：应用运行期间保留，关闭课程管理后再打开仍在
private val publishedCourses = mutableStateListOf<TeacherCourse>()

/**
 * Index 0 is Monday. Code elsewhere reads it with dayOfWeek - 1 or a shifted Calendar value.
 */
private val weekDays = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
/**
 * Each label contains exactly one hyphen. This keeps a day-prefixed key splitting into exactly
 * three parts when a course is published.
 */
private val timeSlotOptions = listOf("08:00-10:00", "10:00-12:00", "14:00-16:00", "16:00-18:00", "19:00-21:00")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseManagementScreen(
    teacherId: String,
    onClose: () -> Unit
) {
    var selectedTab by remember { mutableStateOf(0) }
    // This is recomputed on every recomposition. Because publishedCourses is a snapshot list,
    // adding a course recomposes this screen and the new course shows up.
    val courses = publishedCourses.filter { it.teacherId == teacherId }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("课程管理", fontFamily = professionalFont, fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Default.ArrowBack, "返回") }
                },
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
            TabRow(selectedTabIndex = selectedTab, containerColor = Color.White, contentColor = DesignSystem.primaryOrange) {
                listOf("我的课程", "发布课程", "课程安排").forEachIndexed { index, title ->
                    Tab(selected = selectedTab == index, onClick = { selectedTab = index }, text = { Text(title) })
                }
            }
            // Tab 0 lists courses, tab 1 is the publish form and any other index shows the
            // schedule.
            when (selectedTab) {
                0 -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (courses.isEmpty()) item { Text("暂无课程，去发布第一门课程吧", color = DesignSystem.textSecondary) }
                    items(courses) { course -> TeacherCourseCard(course) }
                }
                // After a successful publish, the screen returns to the course list, where the new
                // course now appears.
                1 -> PublishCourseForm(teacherId = teacherId, onPublished = { selectedTab = 0 })
                else -> CourseSchedule(courses)
            }
        }
    }
}

@Composable
private fun PublishCourseForm(teacherId: String, onPublished: () -> Unit) {
    val subject = remember { mutableStateOf("") }
    val gradeLevel = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val courseType = remember { mutableStateOf("一对一") }
    val hourlyRate = remember { mutableStateOf("") }
    val maxStudents = remember { mutableStateOf("") }
    // The selected set holds keys of the form day-start-end. The form's state is remembered per
    // tab visit, so switching tabs resets it.
    var selectedSlots by remember { mutableStateOf(setOf<String>()) }

    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item { PublishCourseTabItem(subject, gradeLevel, description, courseType) }
        item { PublishCourseCardItem(hourlyRate, maxStudents, courseType) }
        item { Text("每周可授课时间", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary) }
        items(weekDays) { day ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(day, color = DesignSystem.textSecondary)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The item content builder gets the slot labels, the day and the current
                    // selection. Its callback toggles a key in or out of the set, and the returned
                    // function is invoked with this item scope and the slot index.
                    items(timeSlotOptions.size) { index ->
                        WeeklyTimeSlotItemContent(timeSlotOptions, day, selectedSlots) { key ->
                            selectedSlots = if (key in selectedSlots) selectedSlots - key else selectedSlots + key
                        }.invoke(this, index)
                    }
                }
            }
        }
        item {
            // 科目、年级、课程描述为必填项（表单中带 * 的字段）
            Button(
                onClick = {
                    publishedCourses.add(
                        TeacherCourse(
                            id = "course_${System.currentTimeMillis()}",
                            teacherId = teacherId,
                            subject = subject.value,
                            gradeLevel = gradeLevel.value,
                            courseType = courseType.value,
                            description = description.value,
                            hourlyRate = hourlyRate.value.toDoubleOrNull() ?: 0.0,
                            // 时间段键为 "周一-08:00-10:00"
                            availableTimeSlots = selectedSlots.map { key ->
                                val (day, start, end) = key.split("-")
                                // For the key "周一-08:00-10:00", split gives 周一, 08:00 and 10:00.
                                // indexOf gives 0, so dayOfWeek is 1. Sorting compares start times
                                // as strings, which orders correctly because every label is a
                                // zero-padded HH:MM.
                                TimeSlot(key, weekDays.indexOf(day) + 1, start, end, true)
                            }.sortedWith(compareBy({ it.dayOfWeek }, { it.startTime })),
                            location = null,
                            isOnline = true,
                            maxStudents = if (courseType.value == "一对一") 1 else maxStudents.value.toIntOrNull() ?: 1,
                            status = CourseStatus.AVAILABLE
                        )
                    )
                    onPublished()
                },
                enabled = subject.value.isNotBlank() && gradeLevel.value.isNotBlank() && description.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
                content = `ComposableSingletons$TeacherCourseScreenKt`.lambda_16
            )
        }
    }
}

/**
 * Each slot is printed through weekDays[dayOfWeek - 1], so dayOfWeek has to stay within 1 to 7.
 */
@Composable
private fun TeacherCourseCard(course: TeacherCourse) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("${course.subject} · ${course.gradeLevel}", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text("${course.courseType} · ¥${course.hourlyRate}/课时", color = DesignSystem.primaryOrange)
            Text(course.description, color = DesignSystem.textSecondary)
            course.availableTimeSlots.forEach { slot ->
                Text("${weekDays[slot.dayOfWeek - 1]} ${slot.startTime}-${slot.endTime}", fontSize = 14.sp, color = DesignSystem.textPrimary)
            }
        }
    }
}

// 课程安排：选一天，列出当天（按星期）的授课时间段
@Composable
private fun CourseSchedule(courses: List<TeacherCourse>) {
    // The calendar and today are remembered, so the date strip keeps the day the screen was first
    // composed as its reference.
    val calendar = remember { Calendar.getInstance() }
    val today = remember { Date() }
    var selectedDate by remember { mutableStateOf(today) }
    // Calendar 的星期日为 1，TimeSlot 的周一为 1
    val dayOfWeek = Calendar.getInstance().apply { time = selectedDate }.get(Calendar.DAY_OF_WEEK).let { (it + 5) % 7 + 1 }
    // Each matching slot is paired with its course, so a course with two slots on that weekday
    // yields two rows.
    val slots = courses.flatMap { course -> course.availableTimeSlots.filter { it.dayOfWeek == dayOfWeek }.map { course to it } }

    Column {
        LazyRow(
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = DateSelectorContent(calendar, today, selectedDate) { selectedDate = it }
        )
        LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (slots.isEmpty()) item { Text("当天暂无课程安排", color = DesignSystem.textSecondary) }
            // Rows from all courses are merged and ordered by the start-time string.
            items(slots.sortedBy { it.second.startTime }) { (course, slot) ->
                Text(
                    "${slot.startTime}-${slot.endTime}  ${course.subject} · ${course.gradeLevel}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    color = DesignSystem.textPrimary
                )
            }
        }
    }
}

/**
 * A selected chip is filled with the primary orange and gets a white label.
 */
@Composable
internal fun TimeSlotChip(slot: String, isSelected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(slot) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = DesignSystem.primaryOrange,
            selectedLabelColor = Color.White
        )
    )
}

/**
 * Selection wins over the alternating background. Unselected items alternate between white and a
 * faint orange tint depending on isEven.
 */
@Composable
internal fun DateItem(date: Date, isSelected: Boolean, isEven: Boolean, onClick: () -> Unit) {
    val calendar = Calendar.getInstance().apply { time = date }
    Column(
        modifier = Modifier
            .background(
                when {
                    isSelected -> DesignSystem.primaryOrange
                    isEven -> Color.White
                    else -> DesignSystem.primaryOrange.copy(alpha = 0.08f)
                },
                RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textColor = if (isSelected) Color.White else DesignSystem.textPrimary
        // This uses the same shift without the +1, giving a zero-based index. Sunday (1) maps to
        // 6, the last entry, and Monday (2) maps to 0.
        Text(weekDays[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7], fontSize = 12.sp, color = textColor)
        Text("${calendar.get(Calendar.DAY_OF_MONTH)}", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textColor)
    }
}

/**
 * Two dates match when they share year and day of year in the default time zone. Times of day are
 * ignored.
 */
internal fun Date.isSameDay(other: Date): Boolean {
    val a = Calendar.getInstance().apply { time = this@isSameDay }
    val b = Calendar.getInstance().apply { time = other }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
