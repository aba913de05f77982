package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

// New records are placed at the front of the list
internal fun onAddUploadRecord(uploadRecords: MutableState<List<BatchUploadRecord>>) = { newRecord: BatchUploadRecord ->
    uploadRecords.value = listOf(newRecord) + uploadRecords.value
}
