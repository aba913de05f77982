/*
 * Builds the callback that a detail view uses to submit a record. Each call launches
 * submitImprovedInstitutionCertificationRecord in the given scope. The counts are captured as
 * plain Ints when the lambda is built, so they stay fixed until it is rebuilt. The MutableState
 * holders are shared, so the current values are read when the callback runs.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun improvedInstitutionCertificationRecordSubmitter(
    scope: CoroutineScope,
    institutionId: String,
    context: Context,
    completedCount: Int,
    totalCount: Int,
    requiredCompleted: Int,
    requiredCount: Int,
    isLoading: MutableState<Boolean>,
    currentRecords: MutableState<List<ImprovedInstitutionCertificationRecord>>,
    showCertificationDetail: MutableState<Boolean>,
    showSuccessDialog: MutableState<Boolean>
): (ImprovedInstitutionCertificationRecord) -> Unit = { newRecord: ImprovedInstitutionCertificationRecord ->
        scope.launch {
            // Runs in a new coroutine, so the callback returns at once. Each call starts its own
            // submission.
            submitImprovedInstitutionCertificationRecord(
                institutionId,
                newRecord,
                context,
                completedCount,
                totalCount,
                requiredCompleted,
                requiredCount,
                isLoading,
                currentRecords,
                showCertificationDetail,
                showSuccessDialog
            )
        }
    }
