package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

// Click action that opens the withdrawal success dialog
internal fun ConfirmWithdrawal(showSuccessDialog: MutableState<Boolean>): () -> Unit = {
    showSuccessDialog.value = true
}
