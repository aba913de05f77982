/*
 * Maps an index to contentType(items[index]), and an out-of-range index throws from List.get.
 */
package com.melderen.app.ruanjian

class LocationSelectionDialogItemsContentType(
  private val contentType: Function1<Any, Any?>,
  private val items: List<Any>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return contentType(items.get(index))
  }
}
