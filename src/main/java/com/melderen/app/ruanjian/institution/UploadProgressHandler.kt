/*
 * Returns a progress callback that stores the latest progress value and replaces the whole record
 * list with the caller's list.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal fun onUploadProgress(
    currentUploadProgress: MutableState<Float>,
    uploadRecords: MutableState<List<BatchUploadRecord>>
) = { progress: Float, updatedRecords: List<BatchUploadRecord> ->
    currentUploadProgress.value = progress
    uploadRecords.value = updatedRecords
}
