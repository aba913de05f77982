/*
 * Ignores its argument and always returns null, for places where a nullable key or type is
 * optional.
 */
package com.melderen.app.ruanjian.components

object StudentItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
