/*
 * Callback object that writes a debug log line, then passes "教师" to setLoginDefaultRole and only
 * after that passes true to setShowLoginModal.
 */
package com.melderen.app.ruanjian

import android.util.Log
import androidx.compose.runtime.MutableState

internal class OpenTeacherLogin(
    private val loginDefaultRole: MutableState<String>,
    private val showLoginModal: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("FenlarixEducation", "点击教师入驻按钮，设置默认角色为教师")
        setLoginDefaultRole(loginDefaultRole, "教师")
        setShowLoginModal(showLoginModal, true)
    }
}
