/*
 * Adapts a per-item contentType function to an index lookup by reading items[index] first.
 */
package com.melderen.app.ruanjian.institution

class TeacherListItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
