/*
 * A content-type function that ignores its item and always returns null.
 */
package com.melderen.app.ruanjian.teacher

internal object StageItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
