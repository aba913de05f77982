package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Draws one upload record card per lazy list index.
private class UploadRecordTabItemContent(
    private val items: List<BatchUploadRecord>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items; the scope parameter is unused here.
        UploadRecordCard(record = items[index])
    }
}
