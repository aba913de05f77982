/*
 * Maps a list index to a non-null key by applying key to items[index].
 */
package com.melderen.app.ruanjian.teacher

class ItemKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
