/*
 * A key function that returns null for every item, whatever the item is.
 */
package com.melderen.app.ruanjian.teacher

private object ChatNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
