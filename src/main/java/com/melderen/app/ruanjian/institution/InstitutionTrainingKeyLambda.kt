/*
 * Maps a list index to its item's key by applying key to that item.
 */
package com.melderen.app.ruanjian.institution

internal class InstitutionTrainingKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
