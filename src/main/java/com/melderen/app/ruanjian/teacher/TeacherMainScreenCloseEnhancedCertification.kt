/*
 * Callback that hands the shared enhanced-certification visibility state and the value false to
 * setShowEnhancedCertification.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

private class TeacherMainScreenCloseEnhancedCertification(
    private val showEnhancedCertification: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setShowEnhancedCertification(showEnhancedCertification, false)
}
