/*
 * Looks up the item at an index and returns contentType applied to it.
 */
package com.melderen.app.ruanjian.institution

private class ItemContentTypeAt2(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items.get(index))
}
