package com.melderen.app.ruanjian.teacher

/**
 * Returns null for every item, giving all stage rows the same content type.
 */
private object StageItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
