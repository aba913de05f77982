/*
 * Turns an index into the key function's result for that package.
 */
package com.melderen.app.ruanjian.flower

class FlowerShopItemKey(
    private val key: (FlowerPackage) -> Any?,
    private val items: List<FlowerPackage>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
