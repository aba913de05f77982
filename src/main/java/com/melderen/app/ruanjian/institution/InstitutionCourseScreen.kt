/*
 * Builds the course-management screen from ten remembered text states and one remembered boolean.
 * These are handed to a basic-info card, PublishCourseCard and CourseSubmitButton, so all three
 * edit and read the same values. Published courses are read from the module-level snapshot list
 * publishedInstitutionCourses and filtered to this institution. Reading that list during
 * composition recomposes the screen whenever the list changes. CourseTextField is the shared
 * two-way input, and CourseFormFields is the price, schedule and location part, which asks for a
 * location only for offline courses.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

// 已发布的机构课程（CourseSubmitAction 写入）
internal val publishedInstitutionCourses = mutableStateListOf<InstitutionCourseItem>()

// 课程管理：基本信息、PublishCourseCard 的安排与价格、发布按钮，以及本机构已发布的课程
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionCourseScreen(
    institutionId: String,
    onBack: () -> Unit
) {
    // Form state lives only while the screen is composed and is lost when it leaves. Numeric
    // fields such as price, duration and maxStudents are kept as raw text.
    val courseName = remember { mutableStateOf("") }
    val selectedSubject = remember { mutableStateOf("") }
    val selectedGrade = remember { mutableStateOf("") }
    val teacherName = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val duration = remember { mutableStateOf("") }
    val maxStudents = remember { mutableStateOf("") }
    val schedule = remember { mutableStateOf("") }
    // This starts false, so the location field is visible the first time the form shows.
    val isOnline = remember { mutableStateOf(false) }
    val location = remember { mutableStateOf("") }
    // The filter runs on every recomposition, so courses from other institutions in the shared
    // list never appear here.
    val courses = publishedInstitutionCourses.filter { it.institutionId == institutionId }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("课程管理", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackIconButton(onBack) },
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
            item {
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        CourseTextField(courseName, "课程名称")
                        CourseTextField(selectedSubject, "科目")
                        CourseTextField(selectedGrade, "年级")
                        CourseTextField(teacherName, "授课教师")
                        CourseTextField(description, "课程介绍")
                    }
                }
            }
            // PublishCourseCard receives the same state objects as the submit button, and its
            // Content is called with it as the receiver.
            item { with(PublishCourseCard(maxStudents, schedule, location, price, duration, isOnline)) { Content() } }
            item {
                // Gets every field state plus institutionId, so submission reads exactly what the
                // inputs above currently hold.
                with(
                    CourseSubmitButton(
                        institutionId, courseName, selectedSubject, selectedGrade, teacherName, description,
                        price, duration, maxStudents, schedule, isOnline, location
                    )
                ) { Content() }
            }
            // Rows are addressed by position in the filtered list with no keys, so identity
            // follows index.
            items(courses.size) { index ->
                val course = courses[index]
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(course.courseName, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                        Text("${course.subject} · ${course.gradeLevel} · ${course.teacherName}", fontSize = 14.sp, color = DesignSystem.textSecondary)
                        // The if expression is the whole right operand of the +. An online course
                        // ends with "线上课程". An offline course with a null location ends with an
                        // empty string. For example, price 200, schedule "周六" and no location give
                        // "¥200 · 周六 · ".
                        Text(
                            "¥${course.price} · ${course.schedule} · " + if (course.isOnline) "线上课程" else (course.location ?: ""),
                            fontSize = 14.sp,
                            color = DesignSystem.primaryOrange
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun CourseTextField(state: MutableState<String>, label: String) {
    // Two-way binding: each edit writes straight back into the state passed in, which every other
    // holder of that state sees.
    OutlinedTextField(state.value, { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
}

// PublishCourseCard 的表单：价格、时长、人数、安排，线下课程另填地点
@Composable
internal fun CourseFormFields(
    maxStudents: MutableState<String>,
    schedule: MutableState<String>,
    location: MutableState<String>,
    price: MutableState<String>,
    duration: MutableState<String>,
    isOnline: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CourseTextField(price, "课程价格（元）")
        CourseTextField(duration, "课程时长（分钟）")
        CourseTextField(maxStudents, "最大学生数")
        CourseTextField(schedule, "课程安排")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("线上课程", modifier = Modifier.weight(1f), color = DesignSystem.textPrimary)
            Switch(checked = isOnline.value, onCheckedChange = { isOnline.value = it })
        }
        // Turning the course online only hides the location field. The location state keeps
        // whatever was typed.
        if (!isOnline.value) {
            CourseTextField(location, "上课地点")
        }
    }
}
