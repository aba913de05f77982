/*
 * Turns a per-item key function into a lookup by list index.
 */
package com.melderen.app.ruanjian

class KeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(items[index])
}
