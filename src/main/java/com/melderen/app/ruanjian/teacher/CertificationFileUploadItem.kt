/*
 * A lazy-list item that renders CertificationFileUploadSection for the certification type fixed at
 * construction, and holds no state of its own.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CertificationFileUploadItem(
    private val certificationType: CertificationType
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        CertificationFileUploadSection(certificationType = certificationType)
    }
}
