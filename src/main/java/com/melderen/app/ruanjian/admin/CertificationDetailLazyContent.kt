/*
 * Fills a lazy column with the detail sections of one certification record, with the files section
 * placed before the form-content section.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.data.CertificationDatabase

class CertificationDetailLazyContent(
    private val record: CertificationDatabase.CertificationRecord,
    private val context: Context
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // Each section is added only when its collection is non-empty, so a record with neither
        // adds no items at all.
        if (record.uploadedFiles.isNotEmpty()) {
            lazyColumn.item { CertificationFilesItem(record, context).invoke(this) }
        }

        if (record.formData.isNotEmpty()) {
            lazyColumn.item { CertificationContentItem(record).invoke(this) }
        }
    }
}
