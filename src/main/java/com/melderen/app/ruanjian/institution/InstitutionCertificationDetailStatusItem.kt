/*
 * Wraps the status card for a record so it can sit as a lazy-list item.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.InstitutionCertificationDetailStatusItem(currentRecord: InstitutionCertificationRecord) {
    CertificationStatusCard(currentRecord)
}
