/*
 * Composable that shows a priority's display name as plain text for a chip label.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PriorityLabel(
    private val priority: ComplaintPriority
) {

    @Composable
    operator fun invoke() {
        Text(text = priority.displayName)
    }
}
