/*
 * Switches from the certification detail view to the enhanced certification view, closing one as
 * it opens the other.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowEnhancedCertificationAction(
    private val showCertificationDetail: MutableState<Boolean>,
    private val showEnhancedCertification: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCertificationDetail.value = false
        showEnhancedCertification.value = true
    }
}
