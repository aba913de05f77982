/*
 * Turns a button click into a coroutine that runs submitCertification with the captured arguments.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 提交点击动作
 */
class SubmitClickAction(
    private val scope: CoroutineScope,
    private val currentRecord: ImprovedInstitutionCertificationRecord?,
    private val certificationType: ImprovedInstitutionCertificationType,
    private val institutionId: String,
    private val onSubmit: (ImprovedInstitutionCertificationRecord) -> Unit,
    private val formData: MutableState<Map<String, Any>>
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the click handler never blocks; each click starts its own
        // submission, and none runs if the scope is already cancelled.
        scope.launch {
            submitCertification(
                currentRecord = currentRecord,
                certificationType = certificationType,
                institutionId = institutionId,
                onSubmit = onSubmit,
                formData = formData
            )
        }
    }
}
