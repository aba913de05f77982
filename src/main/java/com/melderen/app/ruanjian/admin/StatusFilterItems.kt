/*
 * Adds one full-width filter chip per CertificationStatus value to a lazy list, forming a
 * single-choice toggle whose selection is held by the caller and passed back in through status
 * after each onStatusChange call.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationStatus

internal fun LazyListScope.StatusFilterItems(
    status: CertificationStatus?,
    onStatusChange: (CertificationStatus?) -> Unit
) {
    // Chips follow the enum's declaration order, and a null status leaves every chip unselected.
    items(CertificationStatus.values()) { item ->
        val selected = status == item
        FilterChip(
            selected = selected,
            // Tapping the selected chip clears the filter
            onClick = { onStatusChange(if (status == item) null else item) },
            label = { Text(item.displayName) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
