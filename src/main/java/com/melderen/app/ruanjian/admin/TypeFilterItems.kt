/*
 * Adds one full-width filter chip per CertificationType value to a lazy list as a single-choice
 * toggle; the current type comes from the caller, and each tap reports the new choice, or null,
 * through onCertTypeChange.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationType

internal fun LazyListScope.TypeFilterItems(
    certType: CertificationType?,
    onCertTypeChange: (CertificationType?) -> Unit
) {
    // Chips appear in enum declaration order, and a null certType selects none of them.
    items(CertificationType.values()) { type ->
        val selected = certType == type
        FilterChip(
            selected = selected,
            // Tapping the selected chip clears the filter
            onClick = { onCertTypeChange(if (certType == type) null else type) },
            label = { Text(type.displayName) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
