/*
 * Turns a per-student key function into an index-based one, and keys must be unique among the
 * items of a lazy list.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.EnhancedStudent

class StudentItemsKey(
    private val key: (EnhancedStudent) -> Any,
    private val items: List<EnhancedStudent>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
