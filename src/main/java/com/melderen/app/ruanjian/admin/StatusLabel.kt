/*
 * Composable that shows a status's display name as plain text for a chip label.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class StatusLabel(
    private val status: ComplaintStatus
) {

    @Composable
    operator fun invoke() {
        Text(text = status.displayName)
    }
}
