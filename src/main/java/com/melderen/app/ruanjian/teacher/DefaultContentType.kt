/*
 * A function object that ignores its argument and always returns null.
 */
package com.melderen.app.ruanjian.teacher

object DefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
