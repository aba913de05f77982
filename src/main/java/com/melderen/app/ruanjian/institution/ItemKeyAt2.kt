/*
 * Turns an index into a key by applying key to that list item.
 */
package com.melderen.app.ruanjian.institution

private class ItemKeyAt2(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items.get(index))
}
