/*
 * Redirects a login attempt to privacy consent. It closes the login modal, opens the first-time
 * privacy dialog and then shows a short toast telling the user to accept the policy first.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

/**
 * Both flags are set before the toast, so the dialog swap does not wait on the message.
 */
internal suspend fun privacyRequiredToast(
    context: Context,
    showLoginModal: MutableState<Boolean>,
    showFirstTimePrivacyDialog: MutableState<Boolean>,
) {
    setShowLoginModal(showLoginModal, false)
    setShowFirstTimePrivacyDialog(showFirstTimePrivacyDialog, true)
    // 提示用户需要同意隐私政策
    Toast.makeText(context, "请先阅读并同意隐私政策", Toast.LENGTH_SHORT).show()
}
