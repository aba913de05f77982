/*
 * Wraps a key function and list as an index-to-key lookup.
 */
package com.melderen.app.ruanjian.institution

private class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items.get(index))
}
