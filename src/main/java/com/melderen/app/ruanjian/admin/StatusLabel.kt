package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class StatusLabel(
    private val status: ComplaintStatus
) : @Composable () -> Unit {

    /**
     * Shows the status by its displayName as the chip label.
     */
    @Composable
    override fun invoke() {
        Text(text = status.displayName)
    }
}
