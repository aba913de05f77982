/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.melderen.app.ruanjian.institution

private class LazyItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
