/*
 * Ignores the item it receives and always returns null as its key.
 */
package com.melderen.app.ruanjian

object LocationSelectionDialogItemsNullKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
