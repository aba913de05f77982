/*
 * Wraps one document type as a lazy-list item that renders its upload example card; the item scope
 * is unused.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ExampleCardItem(private val docType: CertificationDocType) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        UploadExampleCard(docType = docType)
    }
}
