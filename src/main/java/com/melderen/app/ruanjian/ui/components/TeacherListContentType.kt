/*
 * Turns a per-teacher content type function into a per-index one by looking up the teacher at that
 * position in items.
 */
package com.melderen.app.ruanjian.ui.components

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherListContentType(
    private val contentType: (Teacher) -> Any?,
    private val items: List<Teacher>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
