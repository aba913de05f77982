/*
 * Content type function for replies that always returns null.
 */
package com.melderen.app.ruanjian.presentation.parent

object ReplyNullFunction : (String?) -> Nothing? {
    override fun invoke(item: String?): Nothing? {
        return null
    }
}
