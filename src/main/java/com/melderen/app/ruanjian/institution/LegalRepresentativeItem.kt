/*
 * Adds one lazy-list item that renders LegalRepresentativeForm from the current map; each onUpdate
 * replaces the whole map, so any key missing from the passed map is dropped.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * 法人代表表单Item
 */
fun LazyListScope.LegalRepresentativeItem(
    formData: MutableState<Map<String, Any>>
) {
    item {
        LegalRepresentativeForm(
            formData = formData.value,
            onUpdate = { updates ->
                formData.value = updates
            }
        )
    }
}
