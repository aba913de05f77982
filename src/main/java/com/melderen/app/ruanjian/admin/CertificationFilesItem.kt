/*
 * Adapts a record's uploaded files into a lazy-list item, rendering them with
 * CertificationFilesCard and using a toast built from the stored context as the callback for each
 * file.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

class CertificationFilesItem(
    private val record: CertificationDatabase.CertificationRecord,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        CertificationFilesCard(record.uploadedFiles, CertificationFileDownloadToast(context))
    }
}
