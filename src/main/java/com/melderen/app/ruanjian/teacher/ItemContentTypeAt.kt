/*
 * Adapts a per-item content-type function to a lookup by index over a fixed string list.
 */
package com.melderen.app.ruanjian.teacher

class ItemContentTypeAt(
   @JvmField val contentType: (String) -> Any?,
   @JvmField val items: List<String>
) : Function1<Int, Any?> {
   override fun invoke(index: Int): Any? {
      // An index outside the list throws, because the element is read directly by position.
      return contentType.invoke(items[index])
   }
}
