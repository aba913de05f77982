/*
 * Turns an index into the key function's result for that transaction.
 */
package com.melderen.app.ruanjian.flower

class TransactionItemKey(
    private val key: (FlowerTransaction) -> Any?,
    private val items: List<FlowerTransaction>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
