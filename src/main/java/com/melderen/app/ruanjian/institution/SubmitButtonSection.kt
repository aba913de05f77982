/*
 * Draws the full-width submit button. It is enabled only while isFormValid accepts the current
 * form data, and it hands each click to a SubmitClickAction that runs the submission in the given
 * scope.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.CoroutineScope

/**
 * 提交按钮区域
 */
class SubmitButtonSection(
    private val certificationType: ImprovedInstitutionCertificationType,
    private val scope: CoroutineScope,
    private val currentRecord: ImprovedInstitutionCertificationRecord?,
    private val institutionId: String,
    private val onSubmit: (ImprovedInstitutionCertificationRecord) -> Unit,
    private val formData: MutableState<Map<String, Any>>
) {
    /**
     * Because formData.value is read for the enabled flag, the button checks validity again
     * whenever the form state changes.
     */
    @Composable
    operator fun invoke() {
        // The click action holds the state object, not its value, so the map it submits is the one
        // current at click time; a new action is built on each redraw.
        Button(
            onClick = SubmitClickAction(
                scope = scope,
                currentRecord = currentRecord,
                certificationType = certificationType,
                institutionId = institutionId,
                onSubmit = onSubmit,
                formData = formData
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            enabled = isFormValid(certificationType, formData.value),
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange
            )
        ) {
            Text("提交认证")
        }
    }
}
