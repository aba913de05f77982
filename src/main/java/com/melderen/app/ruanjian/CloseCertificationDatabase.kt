/*
 * Implements Function0 so it can be passed wherever a () -> Unit callback is expected, and on each
 * call passes false to the shared certification database visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseCertificationDatabase(
    private val showCertificationDatabase: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowCertificationDatabase(showCertificationDatabase, false)
    }
}
