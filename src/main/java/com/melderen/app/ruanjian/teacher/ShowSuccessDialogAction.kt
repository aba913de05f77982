package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

// Click action that opens the withdrawal success dialog
private fun showSuccessDialogAction(showSuccessDialog: MutableState<Boolean>): () -> Unit = {
    showSuccessDialog.value = true
}
