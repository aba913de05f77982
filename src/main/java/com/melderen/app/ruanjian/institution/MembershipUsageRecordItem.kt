/*
 * Shows membership usage records as a scrolling list, one UsageRecordCard per record; an empty
 * list shows no cards.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
private fun MembershipUsageTab(usageRecords: List<MembershipUsageRecord>) {
    LazyColumn {
        items(usageRecords) { record ->
            UsageRecordCard(record)
        }
    }
}
