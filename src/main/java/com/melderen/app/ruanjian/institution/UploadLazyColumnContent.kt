/*
 * Fills a lazy list with a certification form: a header, text fields, an optional file-upload
 * section and a submit button. The text map, the file list and the submitting flag are shared
 * state holders, handed to the child composables and read by the button. On click, the button
 * merges text and file metadata into one map, submits it, passes it to onSave, then clears the
 * submitting flag.
 */
package com.melderen.app.ruanjian.institution

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adds three or four items to the caller's lazy list, depending on the certification type.
 */
fun LazyListScope.UploadLazyColumnContent(
    certificationType: InstitutionTeacherCertificationType,
    textInfo: MutableState<Map<String, String>>,
    uploadedFiles: MutableState<List<UploadedFile>>,
    imageLauncher: ManagedActivityResultLauncher<String, Uri?>,
    documentLauncher: ManagedActivityResultLauncher<String, Uri?>,
    scope: CoroutineScope,
    teacher: InstitutionTeacherRecord,
    onSave: (Map<String, Any>) -> Unit,
    isSubmitting: MutableState<Boolean>
) {
    // 认证类型标题
    item {
        CertificationTypeHeader(certificationType = certificationType)
    }
    
    // 文本信息输入
    item {
        TextInfoFields(
            certificationType = certificationType,
            textInfo = textInfo
        )
    }
    
    // 文件上传区域
    if (getRequiresFileUpload(certificationType)) {
        // This item exists only when getRequiresFileUpload returns true for this type; otherwise
        // the list has three items.
        item {
            FileUploadSection(
                uploadedFiles = uploadedFiles,
                imageLauncher = imageLauncher,
                documentLauncher = documentLauncher
            )
        }
    }
    
    // 提交按钮
    item {
        // The button is enabled only when no submit is running and validateInput accepts the
        // current text and files. Both are read from state each time this recomposes.
        Button(
            onClick = {
                scope.launch {
                    // This is set first, so the button disables itself and shows the spinner while
                    // the coroutine runs.
                    isSubmitting.value = true
                    // 将所有信息合并
                    val mergedData = mutableMapOf<String, Any>()
                    // Text entries are copied first, so a text key named "files" would be replaced
                    // by the file list below.
                    mergedData.putAll(textInfo.value)
                    // With no files, the map has no "files" key at all rather than an empty list.
                    if (uploadedFiles.value.isNotEmpty()) {
                        // Each file becomes a plain map of name, path, type and size; for example,
                        // two uploads give a list of two such maps.
                        mergedData["files"] = uploadedFiles.value.map { file ->
                            mapOf(
                                "name" to file.name,
                                "path" to file.path,
                                "type" to file.type,
                                "size" to file.size
                            )
                        }
                    }
                    
                    // 调用提交逻辑
                    submitToCertificationDatabase(
                        teacher = teacher,
                        certificationType = certificationType,
                        textInfo = mergedData,
                        uploadedFiles = uploadedFiles.value
                    )
                    
                    // The caller gets the same merged map only after the database submit call
                    // returns.
                    onSave(mergedData)
                    // This is cleared last, which re-enables the button once the submit and onSave
                    // are done.
                    isSubmitting.value = false
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSubmitting.value && validateInput(
                certificationType = certificationType,
                textInfo = textInfo.value,
                uploadedFiles = uploadedFiles.value
            ),
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange
            )
        ) {
            // The spinner takes the place of the label while isSubmitting is true.
            if (isSubmitting.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White
                )
            } else {
                Text("提交认证材料")
            }
        }
    }
}
