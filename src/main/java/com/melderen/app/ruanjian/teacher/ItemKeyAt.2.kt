/*
 * Turns a per-item key function into a key lookup by array index.
 */
package com.melderen.app.ruanjian.teacher

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
