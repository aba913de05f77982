package com.melderen.app.ruanjian.institution

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.LocalDataStorage
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.file.RealFileManager
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.launch

/**
 * 机构认证：8 项认证，其中 3 项必要。主页列出进度和各项状态，点开一项填写表单、上传材料后提交，
 * 等待管理员审核；填写中的表单作为草稿保存，再次打开时恢复。
 */
@Composable
fun ImprovedInstitutionCertificationSystem(
    institutionId: String,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Every type has a record, so a submission replaces the record of its type in the list.
    val currentRecords = remember(institutionId) {
        val stored = LocalDataStorage.getInstitutionCertificationRecords(institutionId)
        mutableStateOf(ImprovedInstitutionCertificationType.entries.map { type ->
            stored.find { it.type == type }
                ?: ImprovedInstitutionCertificationRecord("${institutionId}_${type.name}", type, InstitutionCertificationStatus.NOT_SUBMITTED)
        })
    }
    val selectedCertificationType = remember { mutableStateOf<ImprovedInstitutionCertificationType?>(null) }
    val showCertificationDetail = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val showSuccessDialog = remember { mutableStateOf(false) }

    val records = currentRecords.value
    val completedCount = records.count { it.status == InstitutionCertificationStatus.APPROVED }
    val totalCount = records.size
    val requiredCompleted = records.count { it.type.isRequired && it.status == InstitutionCertificationStatus.APPROVED }
    val requiredCount = records.count { it.type.isRequired }
    val pendingCount = records.count { it.status == InstitutionCertificationStatus.PENDING }
    val progressAnimation = animateFloatAsState(completedCount.toFloat() / totalCount, label = "certificationProgress")

    val selected = selectedCertificationType.value
    if (showCertificationDetail.value && selected != null) {
        ImprovedCertificationDetailPage(
            certificationType = selected,
            currentRecord = records.find { it.type == selected },
            institutionId = institutionId,
            isLoading = isLoading.value,
            onBack = { closeImprovedInstitutionCertificationDetail(showCertificationDetail) },
            onSubmit = improvedInstitutionCertificationRecordSubmitter(
                scope, institutionId, context, completedCount, totalCount, requiredCompleted, requiredCount,
                isLoading, currentRecords, showCertificationDetail, showSuccessDialog
            )
        )
    } else {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("机构认证", fontWeight = FontWeight.Bold) },
                    navigationIcon = { ImprovedInstitutionCertificationBackIcon(onBack) },
                    actions = { ImprovedInstitutionCertificationCountBadge(completedCount, totalCount, requiredCompleted, requiredCount) }
                )
            }
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                content = MainPageLazyColumnContent(
                    completedCount, totalCount, requiredCompleted, requiredCount, pendingCount,
                    progressAnimation, selectedCertificationType, showCertificationDetail, currentRecords
                )
            )
        }
    }

    if (showSuccessDialog.value) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { showSuccessDialog.value = false }) {
            Card { CertificationSuccessContent { showSuccessDialog.value = false }(this) }
        }
    }
}

/**
 * 单项认证：恢复草稿，表单（营业执照、办学许可、法人身份各有其表，其余用通用表）、材料上传和提交按钮。
 */
@Composable
private fun ImprovedCertificationDetailPage(
    certificationType: ImprovedInstitutionCertificationType,
    currentRecord: ImprovedInstitutionCertificationRecord?,
    institutionId: String,
    isLoading: Boolean,
    onBack: () -> Unit,
    onSubmit: (ImprovedInstitutionCertificationRecord) -> Unit
) {
    val scope = rememberCoroutineScope()
    val formData = remember(certificationType) {
        mutableStateOf(SharedDataRepository.getInstitutionCertificationDraft(institutionId, certificationType.name) ?: emptyMap())
    }
    val showDraftRestored = remember(certificationType) { mutableStateOf(formData.value.isNotEmpty()) }
    // Every change of the form is kept as the draft of this type until it is submitted.
    LaunchedEffect(formData.value) {
        if (formData.value.isNotEmpty()) {
            SharedDataRepository.saveInstitutionCertificationDraft(institutionId, certificationType.name, formData.value)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(certificationType.displayName, fontWeight = FontWeight.Bold) },
                navigationIcon = { ImprovedInstitutionCertificationBackIcon(onBack) }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item { DraftRestoredCard(showDraftRestored) }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(certificationType.description, fontSize = 13.sp, color = DesignSystem.textSecondary, modifier = Modifier.weight(1f))
                    ImprovedCertificationItemCardStatusLabel(currentRecord?.status ?: InstitutionCertificationStatus.NOT_SUBMITTED)
                }
            }
            CertificationFormContent(certificationType, formData)(this)
            item { SubmitButtonSection(certificationType, scope, currentRecord, institutionId, onSubmit, formData)() }
            if (isLoading) {
                item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) }
            }
        }
    }
}

/**
 * 认证进度卡片
 */
@Composable
fun MainPageProgressSummary(
    completedCount: Int,
    totalCount: Int,
    requiredCompleted: Int,
    requiredCount: Int,
    pendingCount: Int,
    progressAnimation: State<Float>
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("认证进度", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                CertificationProgressLabel(completedCount, totalCount, requiredCompleted, requiredCount, pendingCount)()
            }
            LinearProgressIndicator(
                progress = { progressAnimation.value },
                modifier = Modifier.fillMaxWidth(),
                color = DesignSystem.primaryOrange
            )
            Text(
                "必要认证 $requiredCompleted/$requiredCount · 全部认证 $completedCount/$totalCount",
                fontSize = 12.sp,
                color = DesignSystem.textSecondary
            )
        }
    }
}

@Composable
fun LazyItemScope.MainPageRequiredItemContent(
    certificationType: ImprovedInstitutionCertificationType,
    selectedCertificationType: MutableState<ImprovedInstitutionCertificationType?>,
    showCertificationDetail: MutableState<Boolean>,
    currentRecords: MutableState<List<ImprovedInstitutionCertificationRecord>>
) {
    ItemCardContent(listOf(certificationType), selectedCertificationType, showCertificationDetail, currentRecords)(this, 0)
}

@Composable
fun LazyItemScope.MainPageOptionalItemContent(
    certificationType: ImprovedInstitutionCertificationType,
    selectedCertificationType: MutableState<ImprovedInstitutionCertificationType?>,
    showCertificationDetail: MutableState<Boolean>,
    currentRecords: MutableState<List<ImprovedInstitutionCertificationRecord>>
) {
    ItemCardContentAlt(listOf(certificationType), selectedCertificationType, showCertificationDetail, currentRecords)(this, 0)
}

/**
 * 认证项目卡片：图标、名称、说明和审核状态
 */
@Composable
fun ImprovedCertificationItemCard(
    certificationType: ImprovedInstitutionCertificationType,
    record: ImprovedInstitutionCertificationRecord?,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(certificationType.icon, contentDescription = null, tint = DesignSystem.primaryOrange)
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(certificationType.displayName, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                Text(certificationType.description, fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
            ImprovedCertificationItemCardStatusLabel(record?.status ?: InstitutionCertificationStatus.NOT_SUBMITTED)
        }
    }
}

// The fields each form asks for; every one must be filled, and at least one file uploaded, before
// the type can be submitted.
private fun certificationFields(certificationType: ImprovedInstitutionCertificationType): List<Pair<String, String>> =
    when (certificationType) {
        ImprovedInstitutionCertificationType.BUSINESS_LICENSE -> listOf(
            "institutionName" to "机构名称", "businessLicenseNumber" to "统一社会信用代码", "legalRepresentative" to "法定代表人"
        )
        ImprovedInstitutionCertificationType.EDUCATION_PERMIT -> listOf(
            "permitNumber" to "办学许可证编号", "issuingAuthority" to "发证机关"
        )
        ImprovedInstitutionCertificationType.LEGAL_REPRESENTATIVE -> listOf(
            "representativeName" to "法人姓名", "idNumber" to "身份证号码"
        )
        else -> listOf("description" to "认证说明")
    }

/**
 * 表单是否可以提交
 */
fun isFormValid(certificationType: ImprovedInstitutionCertificationType, formData: Map<String, Any>): Boolean =
    certificationFields(certificationType).all { (key, _) -> (formData[key] as? String).orEmpty().isNotBlank() } &&
        (formData["files"] as? List<*>).orEmpty().isNotEmpty()

/**
 * 清除草稿
 */
internal fun clearCertificationDraft(institutionId: String, certificationType: ImprovedInstitutionCertificationType) {
    SharedDataRepository.clearInstitutionCertificationDraft(institutionId, certificationType.name)
}

@Composable
private fun CertificationFields(
    certificationType: ImprovedInstitutionCertificationType,
    formData: Map<String, Any>,
    onUpdate: (Map<String, Any>) -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        certificationFields(certificationType).forEach { (key, label) ->
            OutlinedTextField(
                value = formData[key] as? String ?: "",
                onValueChange = { onUpdate(formData + (key to it)) },
                label = { Text(label) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = key != "description"
            )
        }
    }
}

@Composable
fun BusinessLicenseForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) =
    CertificationFields(ImprovedInstitutionCertificationType.BUSINESS_LICENSE, formData, onUpdate)

@Composable
fun EducationPermitForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) =
    CertificationFields(ImprovedInstitutionCertificationType.EDUCATION_PERMIT, formData, onUpdate)

@Composable
fun LegalRepresentativeForm(formData: Map<String, Any>, onUpdate: (Map<String, Any>) -> Unit) =
    CertificationFields(ImprovedInstitutionCertificationType.LEGAL_REPRESENTATIVE, formData, onUpdate)

@Composable
fun GeneralCertificationForm(
    certificationType: ImprovedInstitutionCertificationType,
    formData: Map<String, Any>,
    onFormDataChange: (Map<String, Any>) -> Unit
) = CertificationFields(certificationType, formData, onFormDataChange)

/**
 * 认证材料上传：选中的文件经 file/ 上传到服务器，列表记下文件地址
 */
@Composable
fun FileUploadSection(
    certificationType: ImprovedInstitutionCertificationType,
    uploadedFiles: List<String>,
    onFilesChange: (List<String>) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val latestUploadedFiles = rememberUpdatedState(uploadedFiles)
    val latestOnFilesChange = rememberUpdatedState(onFilesChange)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            RealFileManager.uploadFile(context, uri, "certification")
                .onSuccess { latestOnFilesChange.value(latestUploadedFiles.value + it.fileUrl) }
                .onFailure { Toast.makeText(context, "上传失败：${it.message}", Toast.LENGTH_SHORT).show() }
        }
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${certificationType.displayName}材料", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        uploadedFiles.forEach { file ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(file, fontSize = 12.sp, color = DesignSystem.textSecondary, modifier = Modifier.weight(1f))
                TextButton(onClick = FileRemoveAction(onFilesChange, uploadedFiles, file)) { Text("删除") }
            }
        }
        OutlinedButton(onClick = { launcher.launch("*/*") }, modifier = Modifier.fillMaxWidth()) {
            Text("上传材料")
        }
    }
}
