/*
 * Maps a list index to the content type of the item at that index.
 */
package com.melderen.app.ruanjian.institution

private class MembershipComparisonContentType(val contentType: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index : Int) : Any? = contentType(items.get(index))
}
