package com.melderen.app.ruanjian.institution

// Every list item gets a null content type.
class NullContentType : Function1<Any?, Nothing?> {
    /**
     * Returning null puts all items in the same default content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
