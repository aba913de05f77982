/*
 * Maps a list index to the given function's result for that transaction.
 */
package com.melderen.app.ruanjian.flower

class TransactionContentType(
    private val contentType: (FlowerTransaction) -> Any?,
    private val items: List<FlowerTransaction>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
