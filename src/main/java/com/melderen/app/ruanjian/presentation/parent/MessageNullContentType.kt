/*
 * Content-type function that returns null for every item, whatever its value.
 */
package com.melderen.app.ruanjian.presentation.parent

private object MessageNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
