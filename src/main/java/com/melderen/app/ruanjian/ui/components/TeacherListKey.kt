/*
 * Turns a per-teacher key function into a per-index key by looking up the teacher at that position
 * in items.
 */
package com.melderen.app.ruanjian.ui.components

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherListKey(
    private val key: (Teacher) -> Any,
    private val items: List<Teacher>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
