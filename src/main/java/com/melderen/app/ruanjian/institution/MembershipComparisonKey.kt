/*
 * Maps a list index to the key of the item at that index.
 */
package com.melderen.app.ruanjian.institution

private class MembershipComparisonKey(val key: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index : Int) : Any? = key(items.get(index))
}
