/*
 * Content type function that ignores its message and always returns null.
 */
package com.melderen.app.ruanjian.presentation.parent

object MessageNullFunction : (CommercialMessage?) -> Nothing? {
    override fun invoke(item: CommercialMessage?): Nothing? {
        return null
    }
}
