/*
 * Content-type function that returns null for every item, whatever it is given.
 */
package com.melderen.app.ruanjian

private object BookingDialogItemsNoType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
