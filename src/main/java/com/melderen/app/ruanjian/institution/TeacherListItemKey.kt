/*
 * Maps an index to key(items[index]); an index outside items throws.
 */
package com.melderen.app.ruanjian.institution

class TeacherListItemKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
