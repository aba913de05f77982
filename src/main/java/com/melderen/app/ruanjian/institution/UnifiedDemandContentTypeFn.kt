/*
 * Adapts a per-item content-type function to index-based lookup.
 */
package com.melderen.app.ruanjian.institution

/**
 * 列表项内容类型
 */
class UnifiedDemandContentTypeFn(
    private val contentType: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * An out-of-range index throws from items.
     */
    override fun invoke(index: Int): Any = contentType(items[index])
}
