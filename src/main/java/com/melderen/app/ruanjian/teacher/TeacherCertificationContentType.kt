/*
 * Turns a per-item content-type function into the index-based form a lazy grid calls.
 */
package com.melderen.app.ruanjian.teacher

/**
 * [androidx.compose.foundation.lazy.grid.LazyVerticalGrid] content-type lambda wrapper.
 */
internal class TeacherCertificationContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
