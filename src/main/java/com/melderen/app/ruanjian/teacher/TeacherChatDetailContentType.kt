/*
 * Adapts a per-message content-type function to the index-based form a lazy list calls.
 */
package com.melderen.app.ruanjian.teacher

/**
 * [androidx.compose.foundation.lazy.LazyListScope.items] content-type lambda wrapper.
 */
internal class TeacherChatDetailContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
