/*
 * Content-type function that returns null for any item, ignoring its argument.
 */
package com.melderen.app.ruanjian.presentation.parent

object ReplyNoContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
