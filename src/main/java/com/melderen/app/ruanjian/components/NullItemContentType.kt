package com.melderen.app.ruanjian.components

// Lambda for contentType in items
internal object NullItemContentType : (Any?) -> Any? {
    override fun invoke(child: Any?): Any? {
        // Always null, so all child items share a single content type.
        return null
    }
}
