package com.melderen.app.ruanjian.institution

/**
 * Returns a null key for every item.
 */
private object ItemsDefaultKey : Function1<Any, Nothing?> {
    override fun invoke(it: Any): Nothing? = null
}
