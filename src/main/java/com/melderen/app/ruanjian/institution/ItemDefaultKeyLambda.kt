package com.melderen.app.ruanjian.institution

/**
 * Key function that ignores its argument and always returns null.
 */
object ItemDefaultKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
