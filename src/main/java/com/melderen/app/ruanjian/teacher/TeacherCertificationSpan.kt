/*
 * Adapts a per-item span function to the index-based form a lazy grid calls, passing the grid's
 * span scope through unchanged.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * [androidx.compose.foundation.lazy.grid.LazyVerticalGrid] item span lambda wrapper.
 */
internal class TeacherCertificationSpan<T>(
    private val span: (LazyGridItemSpanScope, T) -> GridItemSpan,
    private val items: List<T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws from the list lookup.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
