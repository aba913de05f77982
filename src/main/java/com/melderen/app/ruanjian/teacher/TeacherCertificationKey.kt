/*
 * Adapts a per-item key function to the index-based form a lazy grid calls.
 */
package com.melderen.app.ruanjian.teacher

/**
 * [androidx.compose.foundation.lazy.grid.LazyVerticalGrid] item key lambda wrapper.
 */
internal class TeacherCertificationKey<T>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
