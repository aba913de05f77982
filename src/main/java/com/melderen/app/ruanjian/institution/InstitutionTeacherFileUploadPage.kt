package com.melderen.app.ruanjian.institution

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.melderen.app.ruanjian.file.RealFileManager
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.launch

/**
 * 教师单项认证材料：填写该项信息，选图片或文档上传（经 file/ 传到服务器），提交后进入认证库待审核。
 */
@Composable
fun InstitutionTeacherFileUploadPage(
    teacher: InstitutionTeacherRecord,
    certificationType: InstitutionTeacherCertificationType,
    onBack: () -> Unit,
    onSubmit: (Map<String, Any>) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val textInfo = remember { mutableStateOf(mapOf<String, String>()) }
    val uploadedFiles = remember { mutableStateOf(listOf<UploadedFile>()) }
    val isSubmitting = remember { mutableStateOf(false) }
    // Shared by both pickers. A null uri means nothing was picked and is ignored. Each pick
    // uploads under the "certification" category. The upload runs in a scope that is cancelled
    // when this page leaves composition, so an upload still in flight then never reaches the list.
    val onPicked: (Uri?) -> Unit = { uri ->
        if (uri != null) scope.launch {
            RealFileManager.uploadFile(context, uri, "certification")
                .onSuccess { file ->
                    val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
                    // Each success appends, so picking the same file twice gives two entries. The
                    // MIME type comes from the content resolver and falls back to
                    // application/octet-stream when the resolver reports none.
                    uploadedFiles.value = uploadedFiles.value + UploadedFile(file.fileName, file.fileUrl, type, file.fileSize)
                }
                .onFailure { Toast.makeText(context, "上传失败：${it.message}", Toast.LENGTH_SHORT).show() }
        }
    }
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "返回认证列表") }
            Text("${certificationType.displayName}材料", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) gives the list all the height left under the header row, so only the list
        // scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Form text, uploaded files and the submitting flag are owned here and handed to the
            // list content, which receives onSubmit as onSave.
            UploadLazyColumnContent(
                certificationType, textInfo, uploadedFiles, imageLauncher, documentLauncher,
                scope, teacher, onSave = onSubmit, isSubmitting = isSubmitting
            )
        }
    }
}

/**
 * 认证类型标题
 */
@Composable
fun CertificationTypeHeader(certificationType: InstitutionTeacherCertificationType) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(certificationType.icon, contentDescription = null, tint = certificationType.color)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(certificationType.displayName, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text(certificationType.description, fontSize = 13.sp, color = DesignSystem.textSecondary)
        }
    }
}

/**
 * 该项认证要填写的信息，每种认证用各自的表单
 */
@Composable
fun TextInfoFields(
    certificationType: InstitutionTeacherCertificationType,
    textInfo: MutableState<Map<String, String>>
) {
    // The forms work on Map<String, Any>, while textInfo keeps strings. Each change is converted
    // back with toString, so a non-string value is stored as its text.
    val formData: Map<String, Any> = textInfo.value
    val onFormChange: (Map<String, Any>) -> Unit = { data -> textInfo.value = data.mapValues { it.value.toString() } }
    // The when is exhaustive over the enum, so a new certification type will not compile until it
    // gets a branch here. It also needs fields in teacherCertificationFields.
    when (certificationType) {
        InstitutionTeacherCertificationType.EDUCATION -> EducationForm(formData, onFormChange)
        InstitutionTeacherCertificationType.TEACHING_CERTIFICATE -> TeachingCertificateForm(formData, onFormChange)
        InstitutionTeacherCertificationType.WORK_EXPERIENCE -> WorkExperienceForm(formData, onFormChange)
        InstitutionTeacherCertificationType.AWARDS -> AwardsForm(formData, onFormChange)
        InstitutionTeacherCertificationType.FENLARIX_SCORE -> FenlarixScoreForm(formData, onFormChange)
        InstitutionTeacherCertificationType.PERSONAL_PROFILE -> PersonalProfileForm(formData, onFormChange)
    }
}

/**
 * Keys and labels per type, in display order. validateInput requires every key listed here to be
 * non-blank and ignores any other key. EDUCATION with degree and major filled but graduationYear
 * blank or only spaces fails. FENLARIX_SCORE with both of its fields filled passes with no files,
 * because that type needs no upload.
 */
private fun teacherCertificationFields(certificationType: InstitutionTeacherCertificationType): List<Pair<String, String>> =
    when (certificationType) {
        InstitutionTeacherCertificationType.EDUCATION -> listOf("degree" to "学历", "major" to "专业", "graduationYear" to "毕业年份")
        InstitutionTeacherCertificationType.TEACHING_CERTIFICATE -> listOf("certificateNumber" to "证书编号", "subject" to "任教学科")
        InstitutionTeacherCertificationType.WORK_EXPERIENCE -> listOf("teachingExperience" to "工作经历")
        InstitutionTeacherCertificationType.AWARDS -> listOf("awards" to "获奖经历")
        InstitutionTeacherCertificationType.FENLARIX_SCORE -> listOf("teachingYears" to "教学年限", "educationBackground" to "学历背景")
        InstitutionTeacherCertificationType.PERSONAL_PROFILE -> listOf("teachingStyle" to "教学风格", "personalIntroduction" to "个人简介")
    }

@Composable
private fun TeacherCertificationFields(
    certificationType: InstitutionTeacherCertificationType,
    formData: Map<String, Any>,
    onFormChange: (Map<String, Any>) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A missing key or a non-string value shows as an empty field.
        teacherCertificationFields(certificationType).forEach { (key, label) ->
            OutlinedTextField(
                value = formData[key] as? String ?: "",
                onValueChange = { onFormChange(formData + (key to it)) },
                label = { Text(label) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun EducationForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.EDUCATION, formData, onFormChange)

@Composable
fun TeachingCertificateForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.TEACHING_CERTIFICATE, formData, onFormChange)

@Composable
fun WorkExperienceForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.WORK_EXPERIENCE, formData, onFormChange)

@Composable
fun AwardsForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.AWARDS, formData, onFormChange)

@Composable
fun FenlarixScoreForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.FENLARIX_SCORE, formData, onFormChange)

@Composable
fun PersonalProfileForm(formData: Map<String, Any>, onFormChange: (Map<String, Any>) -> Unit) =
    TeacherCertificationFields(InstitutionTeacherCertificationType.PERSONAL_PROFILE, formData, onFormChange)

/**
 * Each of these helpers replaces the whole map with the one given; none of them merges.
 */
fun educationFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }
fun teachingCertificateFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }
fun workExperienceFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }
fun awardsFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }
fun fenlarixScoreFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }
fun personalProfileFormUpdate(formData: MutableState<Map<String, Any>>): (Map<String, Any>) -> Unit = { formData.value = it }

/**
 * 学历、教资、工作经历和获奖经历要上传证明材料；安适评分和个人简介只填信息。
 */
fun getRequiresFileUpload(certificationType: InstitutionTeacherCertificationType): Boolean =
    certificationType != InstitutionTeacherCertificationType.FENLARIX_SCORE &&
        certificationType != InstitutionTeacherCertificationType.PERSONAL_PROFILE

/**
 * 信息都已填写，需要材料的项目至少上传了一个文件
 */
fun validateInput(
    certificationType: InstitutionTeacherCertificationType,
    textInfo: Map<String, String>,
    uploadedFiles: List<UploadedFile>
): Boolean =
    teacherCertificationFields(certificationType).all { (key, _) -> textInfo[key].orEmpty().isNotBlank() } &&
        (!getRequiresFileUpload(certificationType) || uploadedFiles.isNotEmpty())

/**
 * 证明材料：图片或文档，已上传的可删除
 */
@Composable
fun FileUploadSection(
    uploadedFiles: MutableState<List<UploadedFile>>,
    imageLauncher: ManagedActivityResultLauncher<String, Uri?>,
    documentLauncher: ManagedActivityResultLauncher<String, Uri?>
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("证明材料", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            // Removing by value drops the first equal entry from this list only; nothing here
            // calls RealFileManager for the uploaded copy.
            uploadedFiles.value.forEach { file ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(file.name, fontSize = 13.sp, modifier = Modifier.weight(1f))
                    TextButton(onClick = { uploadedFiles.value = uploadedFiles.value - file }) { Text("删除") }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { imageLauncher.launch("image/*") }, modifier = Modifier.weight(1f)) { Text("上传图片") }
                OutlinedButton(onClick = { documentLauncher.launch("application/pdf") }, modifier = Modifier.weight(1f)) { Text("上传文档") }
            }
        }
    }
}
