package com.melderen.app.ruanjian.teacher

// Maps a list index to the key of the item at that index.
@Suppress("FunctionName", "NonJavaLikeOverloads")
class EducationItemsKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException if index is outside items; callers must pass indices
        // within the list.
        val item = items[index]
        // Keys must be unique across items; duplicates break lazy list identity.
        return key.invoke(item)
    }
}
