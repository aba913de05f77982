package com.melderen.app.ruanjian.presentation.parent

// Default content type for list items: none.
object ReplyEmptyContentType : (Any?) -> Nothing? {
    /**
     * Gives every item the same null content type, whatever item is passed.
     */
    override fun invoke(item: Any?): Nothing? = null
}
