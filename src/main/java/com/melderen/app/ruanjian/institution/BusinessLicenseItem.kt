/*
 * Adds one lazy-list item that renders BusinessLicenseForm from the current map; each onUpdate
 * replaces the whole map, so keys missing from the passed map are dropped.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

fun LazyListScope.BusinessLicenseItem(
    formData: MutableState<Map<String, Any>>
) {
    item {
        BusinessLicenseForm(
            formData = formData.value,
            onUpdate = { updates ->
                formData.value = updates
            }
        )
    }
}
