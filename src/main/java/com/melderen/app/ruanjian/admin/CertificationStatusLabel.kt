/*
 * Shows a certification status as one Text composable built from its displayName.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class CertificationStatusLabel(
    private val status: CertificationDatabase.CertificationStatus
) {
    /**
     * Must be called from within a composable context.
     */
    @Composable
    fun invoke() {
        Text(status.displayName)
    }
}
