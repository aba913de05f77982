/*
 * Collects a teacher's basic certification details and asks for certificate images when the form
 * is submitted. CertificationScreen owns every field state and passes them to the lazy list
 * content builder. That builder's submit callback parks the built certification in
 * pendingCertification and opens the system image picker. The picker's result writes the
 * certification into the teacher profile through SharedDataRepository, then passes the chosen URIs
 * to onSubmit. The other composables are sections and building blocks of that form: the account
 * header with its status, the teaching info card, a wrapping chip selector and the shared white
 * section card.
 */
package com.melderen.app.ruanjian.teacher

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 教师认证：基本信息表单。提交时先选择证件照片，认证信息存入教师档案，照片交给 onSubmit 上传。
 */
@Composable
fun CertificationScreen(
    profile: TeacherProfile?,
    onClose: () -> Unit,
    onSubmit: (List<Uri>) -> Unit
) {
    // All fields start empty and are not prefilled from the profile's existing certification. They
    // live only as long as this screen's composition.
    val realName = remember { mutableStateOf("") }
    val idNumber = remember { mutableStateOf("") }
    val teachingYears = remember { mutableStateOf("") }
    val hourlyRate = remember { mutableStateOf("") }
    val selectedEducation = remember { mutableStateOf("") }
    val selectedSubjects = remember { mutableStateOf(setOf<String>()) }
    val selectedGrades = remember { mutableStateOf(setOf<String>()) }
    val selectedTeachingTypes = remember { mutableStateOf(setOf<String>()) }
    // Holds the certification between the submit tap and the picker result, because the picker
    // callback runs later and cannot receive it directly.
    var pendingCertification by remember { mutableStateOf<TeacherCertification?>(null) }
    // The certificate photos are picked once the form is submitted; cancelling the picker submits
    // the form without photos.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val certification = pendingCertification
        // If the screen had no profile or nothing is pending, the picker result is ignored and
        // neither the profile nor onSubmit is touched.
        if (profile != null && certification != null) {
            // The profile is updated before the URIs go to the caller, so whatever onSubmit
            // triggers already sees the new certification on the profile.
            SharedDataRepository.updateTeacherProfile(profile.id, profile.copy(certification = certification))
            onSubmit(uris)
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CertificationBackButton(onClose)()
            Text("教师认证", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        }
        // Without a profile, only the header and back button render, so the form cannot be
        // submitted.
        if (profile != null) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = CertificationLazyColumnContent(
                    profile, realName, idNumber, teachingYears, hourlyRate,
                    listOf("中专", "专科", "本科", "双学位", "硕士研究生", "博士研究生"), selectedEducation,
                    listOf("语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治"), selectedSubjects,
                    (1..12).map { "${it}年级" }, selectedGrades,
                    listOf("双一流", "985", "211", "省重点"), selectedTeachingTypes
                ) { certification ->
                    pendingCertification = certification
                    // The picker is filtered to image MIME types and allows several images at
                    // once.
                    photoPicker.launch("image/*")
                }
            )
        }
    }
}

/**
 * The status line is shown only when the profile already carries a certification.
 */
@Composable
internal fun CertificationProfileItem(profile: TeacherProfile) {
    CertificationSectionCard("当前账号") {
        Text(profile.nickname, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        Text(profile.phone, fontSize = 14.sp, color = DesignSystem.textSecondary)
        profile.certification?.let { CertificationStatusCard(it.verificationStatus) }
    }
}

@Composable
internal fun CertificationStatusCard(status: TeacherStatus) {
    // The when is used as an expression, so it must cover every TeacherStatus value. Adding a
    // status means adding a label and colour here.
    val (text, color) = when (status) {
        TeacherStatus.PENDING_VERIFICATION -> "待审核" to DesignSystem.warningYellow
        TeacherStatus.VERIFIED -> "已认证" to DesignSystem.accentGreen
        TeacherStatus.SUSPENDED -> "已暂停" to DesignSystem.textSecondary
        TeacherStatus.REJECTED -> "已拒绝" to DesignSystem.errorRed
    }
    Text("认证状态：$text", fontSize = 14.sp, color = color)
}

@Composable
internal fun CertificationTeachingItem(
    teachingYears: MutableState<String>,
    hourlyRate: MutableState<String>,
    educationOptions: List<String>,
    selectedEducation: MutableState<String>
) {
    CertificationSectionCard("教学信息") {
        Text("最高学历", color = DesignSystem.textSecondary, fontSize = 14.sp)
        // Education is single-choice, wrapped as a one-element set. Tapping a chip replaces the
        // choice and never clears it. The initial empty string matches no option, so nothing
        // starts selected.
        TagSelectionGrid(
            options = educationOptions,
            selectedOptions = setOf(selectedEducation.value),
            onOptionToggle = { selectedEducation.value = it }
        )
        // The number keyboard only shapes input. The value stays a String with no parsing or
        // validation in this card.
        OutlinedTextField(
            value = teachingYears.value,
            onValueChange = { teachingYears.value = it },
            label = { Text("授课年限") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        OutlinedTextField(
            value = hourlyRate.value,
            onValueChange = { hourlyRate.value = it },
            label = { Text("授课时薪（元/小时）") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
    }
}

/**
 * 可多选的标签组；选中与否由调用方的集合决定
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TagSelectionGrid(
    options: List<String>,
    selectedOptions: Set<String>,
    onOptionToggle: (String) -> Unit
) {
    // FlowRow wraps the chips onto new lines. Whether a tap adds or removes an option is entirely
    // up to the caller's onOptionToggle.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            FilterChip(
                selected = option in selectedOptions,
                onClick = { onOptionToggle(option) },
                label = { Text(option) }
            )
        }
    }
}

/**
 * 白色圆角卡片，标题在上，内容纵向排列
 */
@Composable
internal fun CertificationSectionCard(title: String, content: @Composable () -> Unit) {
    // Shared section container for the certification screens, with a fixed 20dp inner padding and
    // 12dp spacing between the title and the content children.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            content()
        }
    }
}
