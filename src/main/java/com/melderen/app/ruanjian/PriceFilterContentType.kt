/*
 * Turns a content-type lambda that takes a range string into one that takes a list index.
 */
package com.melderen.app.ruanjian

class PriceFilterContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    // Helper for content type
    override fun invoke(index: Int): Any? = contentType(items[index])
}
