package com.melderen.app.ruanjian.components

// Lambda for contentType in items
internal object NullContentType : (Any?) -> Any? {
    override fun invoke(scoreAnalysis: Any?): Any? {
        // Always null, so every item shares one content type for reuse.
        return null
    }
}
