/*
 * Maps any item to a null key and never reads the item.
 */
package com.melderen.app.ruanjian.components

public object ComplaintItemsDefaultKey : Function1<Any, Void?> {
    public override operator fun invoke(item: Any): Void? = null
}
