/*
 * Reports consent only when privacy_prefs has privacy_agreed set to true and privacy_version
 * equals 1.0.1. Any other or missing version counts as not agreed.
 */
package com.melderen.app.ruanjian.ui.components

import android.content.Context

/**
 * 隐私政策同意状态：读 PrivacyComplianceManager 写入的 privacy_prefs
 */
object PrivacyAgreementManager {

    fun hasAgreedToPrivacy(context: Context): Boolean {
        val prefs = context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)
        return prefs.getBoolean("privacy_agreed", false) && prefs.getString("privacy_version", "") == "1.0.1"
    }
}
