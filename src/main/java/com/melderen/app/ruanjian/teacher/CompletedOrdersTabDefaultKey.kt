/*
 * Returns null as the key for every item, whatever argument it is given.
 */
package com.melderen.app.ruanjian.teacher

internal object CompletedOrdersTabDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(index: Any?): Nothing? = null
}
