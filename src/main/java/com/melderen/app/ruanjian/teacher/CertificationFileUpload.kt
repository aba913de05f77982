/*
 * Builds the Compose screens for uploading certification material, one entry per
 * CertificationDocType. CertificationFileUploadPage holds three remembered states: the chosen
 * type, a flag for the detail screen, and the saved documents. While the flag is set and a type is
 * chosen, the page shows CertificationDocUploadDetail in place of the list. The detail screen
 * keeps its own file list and text map, starting from the current document. It passes results back
 * only through onSave, which replaces any stored document of the same type. Saved documents live
 * only in the page's remembered state.
 */
package com.melderen.app.ruanjian.teacher

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Adds one lazy item per entry in docType.examples, so an empty list adds nothing. Each item is a
 * white card at 80% opacity.
 */
private fun LazyListScope.uploadExampleRow(
    docType: CertificationDocType
) {
    items(docType.examples) { example ->
        Card(
            colors = CardDefaults.cardColors(
                containerColor = Color.White.copy(alpha = 0.8f)
            )
        ) {
            // The value from UploadExampleText(example) is invoked with the card's ColumnScope as
            // its receiver.
            UploadExampleText(example).invoke(this)
        }
    }
}

/**
 * 按认证文档类型上传材料：列表里每种类型一张卡片，点开后选择文件、填写说明并保存。
 * 保存的文档只在本页内保留。
 */
@Composable
fun CertificationFileUploadPage(
    teacherId: String,
    onBack: () -> Unit
) {
    val selectedDocType = remember { mutableStateOf<CertificationDocType?>(null) }
    val showDetailPage = remember { mutableStateOf(false) }
    val documents = remember { mutableStateOf(listOf<CertificationDocument>()) }
    // The value is copied into a local because a MutableState's value is a property getter and
    // cannot be smart-cast. The null check below then makes docType non-null.
    val docType = selectedDocType.value

    // Both conditions must hold. If the flag is set while no type is chosen, the list is shown
    // instead.
    if (showDetailPage.value && docType != null) {
        // The filter runs before the append, so the list holds at most one document per type and a
        // replaced one moves to the end. For example, saving a new A into [A, B] gives [B, A'].
        CertificationDocUploadDetail(
            docType = docType,
            currentDoc = documents.value.firstOrNull { it.docType == docType },
            teacherId = teacherId,
            onBack = { showDetailPage.value = false },
            onSave = { doc ->
                documents.value = documents.value.filter { it.docType != doc.docType } + doc
                showDetailPage.value = false
            }
        )
        // The early return keeps the list from composing underneath the detail screen.
        return
    }
    // Spreads every enum constant into an untyped array. That array and all three states are
    // handed to CertificationDocItem for each index.
    val items: Array<Any?> = arrayOf(*CertificationDocType.values())
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        CertificationUploadTopBar("认证材料上传", onBack)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(count = items.size) { index ->
                CertificationDocItem(items, selectedDocType, showDetailPage, documents).invoke(this, index)
            }
        }
    }
}

@Composable
private fun CertificationDocUploadDetail(
    docType: CertificationDocType,
    currentDoc: CertificationDocument?,
    teacherId: String,
    onBack: () -> Unit,
    onSave: (CertificationDocument) -> Unit
) {
    val context = LocalContext.current
    // These are filled once from currentDoc when this composable enters composition. Edits stay
    // here until the save item calls onSave.
    val uploadedFiles = remember { mutableStateOf(currentDoc?.files ?: emptyList()) }
    val textInfo = remember { mutableStateOf(currentDoc?.textInfo ?: emptyMap()) }
    val selectedImageIndex = remember { mutableStateOf(0) }
    val showImageViewer = remember { mutableStateOf(false) }
    // GetContent delivers null when the user cancels, and in that case nothing is added. Picking
    // the same file twice adds two entries.
    val filePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val resolver = context.contentResolver
            // Name and size come from projection columns 0 and 1, and use closes the cursor. If
            // the query returns null or has no first row, the name falls back to the URI's last
            // path segment or "文件", with size 0.
            val (name, size) = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) to it.getLong(1) else null }
                ?: ((uri.lastPathSegment ?: "文件") to 0L)
            // The path field stores the URI string. A missing MIME type is stored as an empty
            // string.
            uploadedFiles.value = uploadedFiles.value + CertificationFile(
                name = name, path = uri.toString(), type = resolver.getType(uri) ?: "", size = size
            )
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        CertificationUploadTopBar(docType.displayName, onBack)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { ExampleCardItem(docType)(this) }
            // PERSONAL_PROFILE has no file section: only the example, text and save items are
            // listed.
            if (docType != CertificationDocType.PERSONAL_PROFILE) {
                item { FileUploadItem(docType, uploadedFiles, selectedImageIndex, showImageViewer, filePickerLauncher)(this) }
            }
            item { TextInfoItem(docType, textInfo)(this) }
            item { SaveButtonItem(currentDoc, docType, teacherId, onSave, uploadedFiles, textInfo)(this) }
        }
    }
    // The non-empty check matters because FileViewerDialog calls coerceIn on files.indices, which
    // throws on an empty range.
    if (showImageViewer.value && uploadedFiles.value.isNotEmpty()) {
        FileViewerDialog(uploadedFiles.value, selectedImageIndex) { showImageViewer.value = false }
    }
}

@Composable
private fun CertificationUploadTopBar(title: String, onBack: () -> Unit) {
    // The back control sits before the bold title in a white bar.
    Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        CertificationBackButton(onBack)()
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
    }
}

@Composable
internal fun CertificationDocCard(
    docType: CertificationDocType,
    document: CertificationDocument?,
    onClick: () -> Unit
) {
    // The whole card is the click target.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(docType.icon, contentDescription = null, tint = DesignSystem.primaryOrange)
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the name and description take the free width, which pushes the
            // status text to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(docType.displayName, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                Text(docType.description, fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
            Text(
                when {
                    document == null -> "未上传"
                    document.isSubmitted -> "已完成"
                    else -> "未完成"
                },
                fontSize = 12.sp,
                color = if (document?.isSubmitted == true) DesignSystem.accentGreen else DesignSystem.textSecondary
            )
        }
    }
}

@Composable
internal fun UploadExampleCard(docType: CertificationDocType) {
    CertificationSectionCard("上传示例") {
        // uploadExampleRow supplies the row's items, so the examples scroll horizontally inside
        // the section card.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { uploadExampleRow(docType) }
    }
}

@Composable
internal fun FileUploadCard(
    docType: CertificationDocType,
    uploadedFiles: List<CertificationFile>,
    onFileSelected: () -> Unit,
    onFileRemoved: (CertificationFile) -> Unit,
    onImageClick: (Int) -> Unit
) {
    CertificationSectionCard("上传${docType.displayName}材料") {
        // The click handler is the value returned by FileUploadAddClick(onFileSelected).
        Button(onClick = FileUploadAddClick(onFileSelected)) { Text("选择文件") }
        // The row's content lambda comes from FileUploadList, which receives the files and both
        // callbacks.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = FileUploadList(uploadedFiles, onImageClick, onFileRemoved))
    }
}

@Composable
internal fun FileItem(file: CertificationFile, onViewFile: () -> Unit, onRemoveFile: () -> Unit) {
    Card(colors = CardDefaults.cardColors(containerColor = DesignSystem.backgroundGray)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the name calls onViewFile. The close icon calls onRemoveFile, and its
            // description includes the file name.
            Text(file.name, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onViewFile).padding(8.dp))
            IconButton(onClick = onRemoveFile) { Icon(Icons.Default.Close, contentDescription = "删除${file.name}") }
        }
    }
}

@Composable
internal fun TextInfoInputCard(
    docType: CertificationDocType,
    currentInfo: Map<String, String>,
    onInfoChanged: (Map<String, String>) -> Unit
) {
    CertificationSectionCard("补充说明") {
        OutlinedTextField(
            value = currentInfo["description"] ?: "",
            onValueChange = { onInfoChanged(currentInfo + ("description" to it)) },
            label = { Text("${docType.displayName}说明") },
            modifier = Modifier.fillMaxWidth(),
            minLines = 3
        )
    }
}

@Composable
private fun FileViewerDialog(files: List<CertificationFile>, currentIndex: MutableState<Int>, onDismiss: () -> Unit) {
    // coerceIn clamps the shared index into the list's range, so an index of 3 with 2 files shows
    // files[1].
    val file = files[currentIndex.value.coerceIn(files.indices)]
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("${currentIndex.value + 1}/${files.size}  ${file.name}") },
        text = { Text(file.type) },
        confirmButton = {
            Row {
                // The previous and next handlers are built from the shared index state; the next
                // handler also receives the file list.
                TextButton(onClick = PreviousFileClick(currentIndex)) { Text("上一个") }
                TextButton(onClick = NextFileClick(files, currentIndex)) { Text("下一个") }
                TextButton(onClick = onDismiss) { Text("关闭") }
            }
        }
    )
}
