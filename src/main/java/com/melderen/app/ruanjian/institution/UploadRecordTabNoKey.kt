package com.melderen.app.ruanjian.institution

// Default key selector: items get no explicit key.
private object UploadRecordTabNoKey : (Any?) -> Any? {
    /**
     * A null key lets the lazy list key items by their position.
     */
    override fun invoke(item: Any?): Any? = null
}
