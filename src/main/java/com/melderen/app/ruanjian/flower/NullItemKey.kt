/*
 * Ignores its argument and always returns null, whatever item it gets.
 */
package com.melderen.app.ruanjian.flower

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
