/*
 * Renders CertificationTypeInfo for its one certification type; invoke needs a LazyItemScope
 * receiver, so it runs inside lazy-list items.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CertificationTypeItem(
    private val certificationType: CertificationType,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        CertificationTypeInfo(certificationType = certificationType)
    }
}
