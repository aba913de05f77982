package com.melderen.app.ruanjian.teacher

// Maps a list position to the key of the item at that position.
internal class CompletedOrdersTabKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when i is outside items; the key function sees the item.
     */
    override fun invoke(i: Int): Any? =
        key(items[i])
}
