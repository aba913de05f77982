/*
 * Adapts one certification record into a lazy-list item, passing only its certification type and
 * form data to CertificationContentCard.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

class CertificationContentItem(
    private val record: CertificationDatabase.CertificationRecord
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        CertificationContentCard(record.certificationType, record.formData)
    }
}
