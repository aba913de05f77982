/*
 * Maps any item, including null, to a null content type.
 */
package com.melderen.app.ruanjian.teacher

internal object AnyItemNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
