/*
 * Renders a full-width save button that builds a certification document from the shared file list
 * and text map and passes it to the caller's save callback. The state values are read inside the
 * click handler, so the document reflects what they hold when the button is tapped.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class SaveButtonItem(
    private val currentDoc: CertificationDocument?,
    private val docType: CertificationDocType,
    private val teacherId: String,
    private val onSave: (CertificationDocument) -> Unit,
    private val uploadedFiles: MutableState<List<CertificationFile>>,
    private val textInfo: MutableState<Map<String, String>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Button(
            onClick = {
                val updatedDoc = CertificationDocument(
                    id = currentDoc?.id ?: java.util.UUID.randomUUID().toString(),
                    docType = docType,
                    teacherId = teacherId,
                    files = uploadedFiles.value,
                    textInfo = textInfo.value,
                    isSubmitted = if (docType == CertificationDocType.PERSONAL_PROFILE || docType == CertificationDocType.FENLARIX_SCORE) {
                        // For these two types, only a non-blank text value marks the document
                        // submitted: an empty map, or one holding only blanks such as " ", gives
                        // false.
                        textInfo.value.isNotEmpty() && textInfo.value.values.any { it.isNotBlank() }
                    } else {
                        // For other types, any uploaded file counts as submitted even with empty
                        // text; without files, a non-blank text value is needed.
                        uploadedFiles.value.isNotEmpty() || textInfo.value.values.any { it.isNotBlank() }
                    },
                    submitTime = System.currentTimeMillis(),
                )
                onSave(updatedDoc)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange,
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = "保存",
                    modifier = Modifier.size(18.dp),
                    tint = Color.White,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("保存", color = Color.White)
            }
        }
    }
}
