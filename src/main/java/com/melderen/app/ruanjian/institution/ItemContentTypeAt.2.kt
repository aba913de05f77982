package com.melderen.app.ruanjian.institution

private class ItemContentTypeAt(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * Throws if index is outside items; returns whatever contentType gives for that item.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
