/*
 * Draws the complaint at an index as a card; its process callback only prints the chosen action
 * and complaint id.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AllComplaintsItemContent(private val items: List<UserComplaint>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items, or the lookup throws.
        val complaint = items[index]
        ComplaintCard(
            complaint = complaint,
            onProcess = { action ->
                println("投诉处理操作: $action for ${complaint.complaintId}")
            }
        )
    }
}
