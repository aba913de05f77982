/*
 * Composes one uploaded file row. It takes the file at the index and gives FileItem a view action
 * bound to that index and a remove action bound to that file object.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class IndexedFileItem(
    private val items: List<CertificationFile>,
    private val onViewFile: (Int) -> Unit,
    private val onRemoveFile: (CertificationFile) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val file = items[index]
        // This handler is kept across recompositions until the callback or the index changes.
        val onView = remember(onViewFile, index) { FileViewClick(onViewFile, index) }
        val onRemove = remember(onRemoveFile, file) { FileRemoveClick(onRemoveFile, file) }

        FileItem(
            file = file,
            onViewFile = onView,
            onRemoveFile = onRemove
        )
    }
}
