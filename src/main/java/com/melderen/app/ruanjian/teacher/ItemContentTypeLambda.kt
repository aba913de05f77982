/*
 * Turns a per-item function into a per-index one by looking up items[index] and applying
 * contentType to it.
 */
package com.melderen.app.ruanjian.teacher

class ItemContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
