package com.melderen.app.ruanjian.institution

private class ItemKeyAt(
    private val key: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * Throws if index is outside items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
