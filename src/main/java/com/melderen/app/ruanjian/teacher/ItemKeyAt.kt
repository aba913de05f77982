/*
 * Adapts a per-item key function to a lookup by index over a string list.
 */
package com.melderen.app.ruanjian.teacher

class ItemKeyAt(
   @JvmField val key: (String) -> Any,
   @JvmField val items: List<String>
) : Function1<Int, Any> {
   override fun invoke(index: Int): Any {
      return key.invoke(items[index])
   }
}
