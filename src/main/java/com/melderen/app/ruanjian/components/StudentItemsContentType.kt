/*
 * Adapts a per-student content-type function to the index-based form that lazy list builders take,
 * looking each student up in items.
 */
package com.melderen.app.ruanjian.components

import com.melderen.app.ruanjian.data.EnhancedStudent

class StudentItemsContentType(
    private val contentType: (EnhancedStudent) -> Any?,
    private val items: List<EnhancedStudent>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
