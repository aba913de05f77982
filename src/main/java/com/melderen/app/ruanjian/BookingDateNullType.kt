/*
 * Gives every item the same null content type, whatever the item.
 */
package com.melderen.app.ruanjian

object BookingDateNullType : Function1<Any?, Nothing?> {
    override fun invoke(p0: Any?): Nothing? = null
}
