/*
 * Maps a list index to its item's content type by applying contentType to that item.
 */
package com.melderen.app.ruanjian.institution

internal class InstitutionTrainingContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
