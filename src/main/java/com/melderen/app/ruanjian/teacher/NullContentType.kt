package com.melderen.app.ruanjian.teacher

// All specialty chips share the same (null) content type.
object NullContentType : Function1<String, Any?> {
    /**
     * Returning null for every item keeps all chips in a single reuse pool.
     */
    override fun invoke(item: String): Any? {
        return null
    }
}
