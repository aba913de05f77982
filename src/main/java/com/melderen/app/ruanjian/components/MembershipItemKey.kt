/*
 * Turns an item-based key function into the index-based key that lazy list items use.
 */
package com.melderen.app.ruanjian.components

@Suppress("UNCHECKED_CAST")
class MembershipItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
