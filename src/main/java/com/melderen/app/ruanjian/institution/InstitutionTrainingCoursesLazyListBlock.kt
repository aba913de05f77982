/*
 * Adds three items to a lazy list, each drawn by the shared courseCardItem content.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope

internal object InstitutionTrainingCoursesLazyListBlock : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = 3,
            key = null,
            itemContent = ComposableSingletonsInstitutionAuthAndMainSystemKt19.courseCardItem,
        )
    }
}
