/*
 * Shows one certification type's form, keeps what is typed as a draft per teacher and type, and
 * hands a pending record to the caller once submission is confirmed. CertificationDetailPage seeds
 * a single map state from the existing record's submitted data or the stored draft. The field
 * composables in this file write a whole new map back through onUpdate, and each change of that
 * map triggers a draft save. The list shows the type info, the form and a submit button, and adds
 * a file section for types other than the personal profile and the score. The remaining functions
 * are small state helpers and the per-type form sections, including a score form that fills the
 * map from a calculator result.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.util.Date

/**
 * 单项认证：表单随类型变化，填写内容随时存为草稿，确认后以待审核状态提交
 */
@Composable
fun CertificationDetailPage(
    certificationType: CertificationType,
    certification: CertificationRecord?,
    teacherId: String,
    onClose: () -> Unit,
    onSubmit: (CertificationRecord) -> Unit,
    onViewStarExample: () -> Unit
) {
    val context = LocalContext.current
    // The draft is read once per composition of the page, keyed by the teacher ID and the enum
    // name of the type, so each type has its own draft slot.
    val draft = remember { SharedDataRepository.getCertificationDraft(teacherId, certificationType.name) }
    // An existing record's submitted data wins over a draft, and a draft wins over an empty map.
    // Reopening a submitted certification therefore shows what was sent, not later unsent edits.
    val formData = remember { mutableStateOf(certification?.submittedData ?: draft ?: emptyMap()) }
    // The banner only appears for a fresh certification that actually had a draft to restore. It
    // stays until dismissed.
    val showDraftRestored = remember { mutableStateOf(certification == null && draft != null) }
    val showSubmitDialog = remember { mutableStateOf(false) }
    // The effect restarts whenever the map value changes, so each keystroke saves a draft. An
    // empty map is never saved, so clearing the form leaves the previously stored draft in place.
    LaunchedEffect(formData.value) {
        if (formData.value.isNotEmpty()) SharedDataRepository.saveCertificationDraft(teacherId, certificationType.name, formData.value)
    }

    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CertificationBackButton(onClose)()
            Text(certificationType.displayName, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        }
        // This row is shown only while the flag is true. The dismiss action receives the flag
        // state and is what hides it.
        if (showDraftRestored.value) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("已恢复上次填写的草稿", fontSize = 14.sp, color = DesignSystem.textSecondary, modifier = Modifier.weight(1f))
                TextButton(onClick = DismissDraftRestoredAction(showDraftRestored)) { Text("知道了") }
            }
        }
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { with(CertificationTypeItem(certificationType)) { invoke() } }
            item { with(CertificationFormContent(certificationType, formData)) { invoke() } }
            // Personal profile and score certifications collect no files, so their list has no
            // upload section.
            if (certificationType != CertificationType.PERSONAL_PROFILE && certificationType != CertificationType.FENLARIX_SCORE) {
                item { with(CertificationFileUploadItem(certificationType)) { invoke() } }
            }
            item { with(SubmitButtonItem(showSubmitDialog)) { invoke() } }
        }
    }

    // The dialog's confirm button hands SubmitAction the record-building callback together with
    // the context, the dialog flag and the form state. The record is only built when SubmitAction
    // invokes that callback.
    if (showSubmitDialog.value) {
        AlertDialog(
            onDismissRequest = CloseSubmitDialogAction(showSubmitDialog),
            title = { Text("确认提交") },
            text = { Text("提交后将等待管理员审核") },
            confirmButton = {
                TextButton(
                    onClick = SubmitAction(certificationType, teacherId, {
                        // The ID depends only on teacher and type, so a resubmission reuses it.
                        // The attempt count grows from the previous record, or from 0 when there
                        // is none, so a first submission carries 1 and a second carries 2.
                        onSubmit(CertificationRecord(
                            id = "${teacherId}_${certificationType.name}",
                            type = certificationType,
                            status = CertificationStatus.PENDING,
                            attemptCount = (certification?.attemptCount ?: 0) + 1,
                            submittedData = formData.value,
                            submittedAt = System.currentTimeMillis()
                        ))
                    }, context, showSubmitDialog, formData)
                ) { Text("确认") }
            },
            dismissButton = { TextButton(onClick = CloseSubmitDialogAction(showSubmitDialog)) { Text("取消") } }
        )
    }
}

/**
 * Plain read and write helpers over MutableState, so action objects outside composition can reach
 * the page's state without holding the delegate syntax.
 */
internal fun formDataOf(formData: MutableState<Map<String, Any>>): Map<String, Any> = formData.value

internal fun setSubmitDialogVisible(showSubmitDialog: MutableState<Boolean>, visible: Boolean) {
    showSubmitDialog.value = visible
}

internal fun uploadedFilesOf(uploadedFiles: MutableState<List<String>>): List<String> = uploadedFiles.value

internal fun setUploadedFiles(uploadedFiles: MutableState<List<String>>, files: List<String>) {
    uploadedFiles.value = files
}

/**
 * 统一数据库里的认证记录：新提交的一律待审核
 */
internal fun createCertificationDatabaseRecord(
    teacherId: String,
    teacherName: String,
    type: CertificationDatabase.CertificationType,
    formData: Map<String, Any>
) = CertificationDatabase.CertificationRecord(
    id = "cert_${teacherId}_${type.code}_${System.currentTimeMillis()}",
    teacherId = teacherId,
    teacherName = teacherName,
    teacherType = CertificationDatabase.TeacherType.INDEPENDENT,
    certificationType = type,
    status = CertificationDatabase.CertificationStatus.PENDING,
    formData = formData,
    submittedAt = Date()
)

/**
 * Card with the type's icon, description and how many attempts the type allows.
 */
@Composable
internal fun CertificationTypeInfo(certificationType: CertificationType) {
    CertificationSectionCard(certificationType.displayName) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(certificationType.icon, contentDescription = null, tint = DesignSystem.primaryOrange)
            Spacer(Modifier.width(8.dp))
            Text(certificationType.description, fontSize = 14.sp, color = DesignSystem.textSecondary)
        }
        Text("可认证次数：${certificationType.maxAttempts}", fontSize = 12.sp, color = DesignSystem.textSecondary)
    }
}

@Composable
internal fun CertificationFileUploadSection(certificationType: CertificationType) {
    // The file list lives only in this composable's remembered state and holds names only. It is
    // not written into formData here and is dropped when the item leaves composition.
    val uploadedFiles = remember { mutableStateOf(listOf<String>()) }
    CertificationSectionCard("${certificationType.displayName}材料") {
        uploadedFilesOf(uploadedFiles).forEach { fileName ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(fileName, modifier = Modifier.weight(1f))
                // Each row gets a removal action bound to that row's file name.
                TextButton(onClick = RemoveUploadedFileAction(uploadedFiles, fileName)) { Text("移除") }
            }
        }
        OutlinedButton(onClick = AddUploadedFileAction(uploadedFiles)) { Text("添加文件") }
    }
}

/**
 * 一个写入表单数据的输入框：每次输入都交出整张新表
 */
@Composable
private fun FormTextField(
    label: String,
    key: String,
    formData: Map<String, Any>,
    onUpdate: (Map<String, Any>) -> Unit,
    minLines: Int = 1
) {
    // A missing key shows as an empty field. A non-string value, such as a score number, is shown
    // through toString. Typing replaces that one key with the new String, so with {"degree":
    // "本科"}, typing into the degree field yields a map whose only change is the degree value.
    OutlinedTextField(
        value = formData[key]?.toString() ?: "",
        onValueChange = { onUpdate(formData + (key to it)) },
        label = { Text(label) },
        modifier = Modifier.fillMaxWidth(),
        minLines = minLines
    )
}

/**
 * Four single-line fields writing degree, schoolName, major and graduationYear. Each is stored as
 * free text with no format check.
 */
@Composable
internal fun EducationForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    CertificationSectionCard("学历信息") {
        FormTextField("学位", "degree", formData, onUpdate)
        FormTextField("毕业院校", "schoolName", formData, onUpdate)
        FormTextField("专业", "major", formData, onUpdate)
        FormTextField("毕业年份", "graduationYear", formData, onUpdate)
    }
}

/**
 * Certificate number, subject, level and issue date, all kept as raw text under their keys.
 */
@Composable
internal fun TeachingCertificateForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    CertificationSectionCard("教师资格证信息") {
        FormTextField("证书编号", "certificateNumber", formData, onUpdate)
        FormTextField("学科", "subject", formData, onUpdate)
        FormTextField("等级", "level", formData, onUpdate)
        FormTextField("发证日期", "issueDate", formData, onUpdate)
    }
}

/**
 * Same pattern as the other forms. Only the job description field opens with three lines.
 */
@Composable
internal fun WorkExperienceForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    CertificationSectionCard("工作经历") {
        FormTextField("公司/单位", "company", formData, onUpdate)
        FormTextField("职位", "position", formData, onUpdate)
        FormTextField("开始时间", "startDate", formData, onUpdate)
        FormTextField("结束时间", "endDate", formData, onUpdate)
        FormTextField("工作内容", "description", formData, onUpdate, minLines = 3)
    }
}

/**
 * Award name, level, issuing body and date as four text keys.
 */
@Composable
internal fun AwardsForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    CertificationSectionCard("获奖经历") {
        FormTextField("获奖名称", "awardName", formData, onUpdate)
        FormTextField("获奖级别", "awardLevel", formData, onUpdate)
        FormTextField("颁发机构", "organization", formData, onUpdate)
        FormTextField("获奖日期", "awardDate", formData, onUpdate)
    }
}

/**
 * The profile uses its own key set. The introduction and teaching experience fields start at three
 * lines.
 */
@Composable
internal fun PersonalProfileForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    CertificationSectionCard("个人简介") {
        FormTextField("个人简介", "personalIntroduction", formData, onUpdate, minLines = 3)
        FormTextField("学历背景", "educationBackground", formData, onUpdate)
        FormTextField("授课年限", "teachingYears", formData, onUpdate)
        FormTextField("教学经历", "teachingExperience", formData, onUpdate, minLines = 3)
        FormTextField("教学风格", "teachingStyle", formData, onUpdate)
        FormTextField("获奖情况", "awards", formData, onUpdate)
    }
}

/**
 * 安适评分认证：用评分计算器的输入算出分数，连同各项选择写进表单
 */
@Composable
internal fun LazyItemScope.FenlarixScoreForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) {
    // Calculator inputs are remembered across recompositions. They are not read back from
    // formData, so a restored draft shows its old score while the selectors start from
    // ScoreInputs' defaults.
    val context = LocalContext.current
    val inputs = remember { ScoreInputs() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each calculator section returns an item content function, which is applied to this
        // LazyItemScope receiver.
        ScoreFieldsItem(inputs.age, inputs.gender, inputs.subject, inputs.stage)(this@FenlarixScoreForm)
        ScoreCalculatorEducationsItem(inputs.educations)(this@FenlarixScoreForm)
        ScoreCalculatorAwardsItem(inputs.awards)(this@FenlarixScoreForm)
        ScoreCalculatorWorkExperienceItem(inputs.teachingYears, inputs.hasTeachingCert)(this@FenlarixScoreForm)
        ScoreCalculatorAchievementsItem(inputs.achievements)(this@FenlarixScoreForm)
        // calculate builds the button's click handler. Its callback receives the result and merges
        // the selections and the score into the existing map, overwriting these keys and leaving
        // other keys intact. List selections are stored as comma-separated names.
        Button(onClick = inputs.calculate(context) { result ->
            onUpdate(formData + mapOf(
                "age" to inputs.age.value,
                "teachingYears" to inputs.teachingYears.value,
                "gender" to inputs.gender.value!!.name,
                "primarySubject" to inputs.subject.value!!.name,
                "teachingStage" to inputs.stage.value!!.name,
                "educationLevels" to inputs.educations.value.joinToString(transform = CertificationDataEducationLevel),
                "awardLevels" to inputs.awards.value.joinToString(transform = CertificationDataAwardLevel),
                "teachingAchievements" to inputs.achievements.value.joinToString(transform = CertificationDataTeachingAchievement),
                "hasTeachingCertificate" to inputs.hasTeachingCert.value,
                "finalScore" to result.finalScore,
                "scoreLevel" to TeacherScoringAlgorithm.getScoreLevel(result.finalScore)
            ))
        }, modifier = Modifier.fillMaxWidth()) { Text("计算安适评分") }
        // The score line appears only once finalScore is present, either after a calculation or
        // from a restored draft or record.
        formData["finalScore"]?.let {
            Text("安适评分：${it}分（${formData["scoreLevel"]}）", fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
        }
    }
}
