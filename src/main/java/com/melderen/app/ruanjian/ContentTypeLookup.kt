/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.melderen.app.ruanjian

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
