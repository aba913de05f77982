/*
 * Adapts an item-based content-type function into the index-based lambda that lazy list items
 * expect.
 */
package com.melderen.app.ruanjian.components

@Suppress("UNCHECKED_CAST")
class MembershipContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
