package com.melderen.app.ruanjian.institution

/**
 * Content-type function that ignores its argument and always returns null.
 */
object ItemDefaultContentTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
