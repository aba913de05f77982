/*
 * Maps a list index to the given function's result for that package.
 */
package com.melderen.app.ruanjian.flower

class FlowerShopContentType(
    private val contentType: (FlowerPackage) -> Any?,
    private val items: List<FlowerPackage>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
