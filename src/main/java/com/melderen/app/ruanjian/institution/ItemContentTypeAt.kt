/*
 * Maps a list index to its item's content type via the given contentType function.
 */
package com.melderen.app.ruanjian.institution

private class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items.get(index))
}
