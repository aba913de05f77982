/*
 * Callback object that writes a debug log line, then passes "机构" to setLoginDefaultRole and only
 * after that passes true to setShowLoginModal.
 */
package com.melderen.app.ruanjian

import android.util.Log
import androidx.compose.runtime.MutableState

internal class OpenInstitutionLogin(
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("FenlarixEducation", "点击机构入驻按钮，设置默认角色为机构")
        setLoginDefaultRole(loginDefaultRole, "机构")
        setShowLoginModal(showLoginModal, true)
    }
}
